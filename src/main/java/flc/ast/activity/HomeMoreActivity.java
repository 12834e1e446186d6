/*
 * Shows a three-column grid of image resources for the tag whose hash id is in the static sHashId,
 * under a heading picked from the pic_more_title array by sPos. Both statics must be set before
 * the activity starts, because initView and getData read them. Pages of 18 items load through the
 * same page and getData cycle as DescMoreActivity, with each item carrying StkResImgExtra extra
 * data. Tapping a cell stores its bean in HomeMoreActivity2.sData and opens that screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.i;
import com.scwang.smartrefresh.layout.header.b;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeAdapter2;
import flc.ast.bean.StkResImgExtra;
import flc.ast.databinding.ActivityPicMore2Binding;

import java.util.List;

import sdgf.sdgd.sgfg.R;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.utils.FastClickUtil;

public class HomeMoreActivity extends BaseAc<ActivityPicMore2Binding> {
    /**
     * Index into the pic_more_title string array; a value outside its bounds makes initView throw.
     */
    public static int sPos;
    /**
     * Concatenated into the request path; if it is null, Java string concatenation appends the
     * text "null".
     */
    public static String sHashId;

    private HomeAdapter2 mHomeAdapter2;
    private int page;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_more2;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        String[] titleArray = getResources().getStringArray(R.array.pic_more_title);
        mDataBinding.tvTitle.setText(titleArray[sPos]);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mHomeAdapter2 = new HomeAdapter2();
        mDataBinding.rvList.setAdapter(mHomeAdapter2);
        mHomeAdapter2.setOnItemClickListener(this);

        mDataBinding.ivBack.setOnClickListener(this);
    }

    private void getData() {
        // StkResImgExtra.class is passed so the items carry typed extra data, which is the form
        // HomeMoreActivity2.sData holds. Eighteen per page fills six rows of the three-column
        // grid.
        StkResApi.getTagResourceListWithExtraData(this, "http://api.resources.example/api/tag/getTagResourceList/" + sHashId, StkResApi.createParamMap(page, 18), false, StkResImgExtra.class, new ResultCallback() {
            @Override
            public void onResult(boolean isSuc, String msg, @Nullable Object data) {
                List list = (List) data;
                if (isSuc) {
                    // A page 0 result replaces the grid, and any later page is appended after the
                    // current cells.
                    if (page == 0) {
                        mHomeAdapter2.setList(list);
                        mDataBinding.freshLayout.k();
                    } else {
                        mHomeAdapter2.addData(list);
                        mDataBinding.freshLayout.i();
                    }
                } else {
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
                // From page 2 this requests page 3; if that fails, the callback returns page to 2,
                // and the next load asks for 3 again.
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
        // No request is made here; getData is reached only through the listener callbacks
        // installed in setRefresh.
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
        // The bean is handed over through a static field, not the Intent, so it is assigned before
        // startActivity and read by HomeMoreActivity2 in initData.
        HomeMoreActivity2.sData = mHomeAdapter2.getItem(position);
        startActivity(HomeMoreActivity2.class);
    }
}
