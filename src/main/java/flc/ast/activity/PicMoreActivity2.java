/*
 * Shows a two-column grid of images for the tag in sHashId, titled with sName and loaded ten at a
 * time, and opens a tapped image in ImageViewerActivity. Paging runs on the page field:
 * setRefresh's listener sets page and calls getData. getData's callback then replaces the grid at
 * page 0, appends at later pages, and steps page back after a failed later page. An item tap fills
 * the shared c.INSTANCE object before launching the viewer, so those values are in place when
 * ImageViewerActivity starts.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.image.imageviewer.ImageViewerActivity;
import com.king.image.imageviewer.c;
import com.scwang.smartrefresh.layout.api.i;
import com.scwang.smartrefresh.layout.header.b;

import flc.ast.BaseAc;
import flc.ast.adapter.PicMoreAdapter2;
import flc.ast.databinding.ActivityPicMore2Binding;

import java.util.ArrayList;
import java.util.List;

import sdgf.sdgd.sgfg.R;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.utils.FastClickUtil;

public class PicMoreActivity2 extends BaseAc<ActivityPicMore2Binding> {
    /**
     * Set by PicMoreActivity and concatenated into the request path on every getData call.
     */
    public static String sHashId;
    public static String sName;

    private PicMoreAdapter2 mPicMoreAdapter2;
    private int page;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_more2;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        mDataBinding.tvTitle.setText(sName);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mPicMoreAdapter2 = new PicMoreAdapter2();
        mDataBinding.rvList.setAdapter(mPicMoreAdapter2);
        mPicMoreAdapter2.setOnItemClickListener(this);

        mDataBinding.ivBack.setOnClickListener(this);
    }

    private void getData() {
        // Page size is 10. The callback compares the page value current when the answer arrives,
        // not the one sent.
        StkResApi.getTagResourceList(this, "http://api.resources.example/api/tag/getTagResourceList/" + sHashId, StkResApi.createParamMap(page, 10), false, new ResultCallback() {
            @Override
            public void onResult(boolean isSuc, String msg, @Nullable Object data) {
                List list = (List) data;
                if (isSuc) {
                    // A page 0 result replaces all cells, and any later page is appended after
                    // them.
                    if (page == 0) {
                        mPicMoreAdapter2.setList(list);
                        mDataBinding.freshLayout.k();
                    } else {
                        mPicMoreAdapter2.addData(list);
                        mDataBinding.freshLayout.i();
                    }
                } else {
                    // On failure the grid is left unchanged and msg goes to ToastUtils.
                    if (page == 0) {
                        mDataBinding.freshLayout.k();
                    } else {
                        // The failed page is asked for again by the next load of more.
                        page--;
                        mDataBinding.freshLayout.i();
                    }
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    private void setRefresh() {
        mDataBinding.freshLayout.v(new b(mContext));
        mDataBinding.freshLayout.u(new com.scwang.smartrefresh.layout.footer.b(mContext));
        mDataBinding.freshLayout.t(new com.scwang.smartrefresh.layout.listener.b() {
            // next page
            @Override
            public void a(@NonNull i refreshLayout) {
                // From page 0 this requests page 1; if that fails, page returns to 0, and the next
                // load asks for page 1 again.
                page++;
                getData();
            }

            // reload from the first page
            @Override
            public void b(@NonNull i refreshLayout) {
                page = 0;
                getData();
            }
        });
        mDataBinding.freshLayout.h();
    }

    @Override
    public void initData() {
        // Loading starts only through the listener installed here; no direct getData call exists
        // outside its two callbacks.
        setRefresh();
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // configure the image viewer to show only the clicked image
        c imageViewer = c.INSTANCE;
        // Only the tapped item's URL is used, so the viewer receives a one-element list, not the
        // whole grid.
        String url = mPicMoreAdapter2.getItem(position).getUrl();
        // c.INSTANCE is one shared object, so a and b are cleared and then reassigned on each tap,
        // replacing values from an earlier tap.
        imageViewer.a = null;
        imageViewer.b = null;
        imageViewer.c = R.style.ImageViewerTheme;
        imageViewer.d = 3;
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(url);
        imageViewer.a = imageUrls;
        imageViewer.b = new com.king.image.imageviewer.loader.a();
        // When a view is present, the tapped cell is passed to a scene transition under the name
        // "shared_element"; otherwise the iv_anim_in and iv_anim_out animations are used.
        startActivity(new Intent(this, ImageViewerActivity.class),
                (view != null ? ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, "shared_element")
                        : ActivityOptionsCompat.makeCustomAnimation(this, R.anim.iv_anim_in, R.anim.iv_anim_out)).toBundle());
    }
}
