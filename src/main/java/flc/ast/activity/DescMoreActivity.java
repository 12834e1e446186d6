/*
 * Shows a vertical list of resources fetched page by page, ten at a time, from one fixed tag, and
 * opens a tapped item in a web view. setRefresh installs a header, a footer and a listener whose
 * two callbacks only set page and call getData. getData's callback then replaces or extends the
 * adapter's list depending on page and signals freshLayout. page is the only state shared between
 * the listener and the callback. Taps pass through FastClickUtil first, and the back view closes
 * the screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.i;
import com.scwang.smartrefresh.layout.header.b;

import flc.ast.BaseAc;
import flc.ast.adapter.DescAdapter;
import flc.ast.databinding.ActivityDescMoreBinding;

import java.util.List;

import sdgf.sdgd.sgfg.R;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBean;

public class DescMoreActivity extends BaseAc<ActivityDescMoreBinding> {

    /**
     * Filled only from getData's callback; rows are read back from it by position when a row is
     * tapped.
     */
    private DescAdapter mDescAdapter;
    /**
     * Index of the page last requested, stepped back when a load of more fails. At 0 the next
     * result replaces the list; any higher value appends to it.
     */
    private int page;

    @Override
    public int onCreate() {
        return R.layout.activity_desc_more;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDescAdapter = new DescAdapter();
        mDataBinding.rvList.setAdapter(mDescAdapter);
        // The activity itself is registered for row taps, and the tapped position is resolved in
        // onItemClickCallback.
        mDescAdapter.setOnItemClickListener(this);

        mDataBinding.ivBack.setOnClickListener(this);
    }

    private void getData() {
        // The page index and a size of 10 go through StkResApi.createParamMap; the callback reads
        // page when the answer arrives, not the value that was sent.
        StkResApi.getTagResourceList(this, "http://api.resources.example/api/tag/getTagResourceList/27oqDl8kIn4", StkResApi.createParamMap(page, 10), false, new ResultCallback() {
            @Override
            public void onResult(boolean isSuc, String msg, @Nullable Object data) {
                // data is cast to a raw List before isSuc is checked, and the list is used only on
                // success.
                List list = (List) data;
                if (isSuc) {
                    // Page 0 replaces everything shown, so a reload drops rows from earlier pages;
                    // any later page is appended after the current rows.
                    if (page == 0) {
                        mDescAdapter.setList(list);
                        mDataBinding.freshLayout.k();
                    } else {
                        mDescAdapter.addData(list);
                        mDataBinding.freshLayout.i();
                    }
                } else {
                    // On failure the adapter is left as it is and the message msg is passed to
                    // ToastUtils.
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
        // Both callbacks only change page and delegate to getData, which is called from nowhere
        // else in this class.
        mDataBinding.freshLayout.t(new com.scwang.smartrefresh.layout.listener.b() {
            // next page
            @Override
            public void a(@NonNull i refreshLayout) {
                // From page 1 this asks for page 2; if that request fails, the callback sets page
                // back to 1, so the next call asks for 2 again.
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
        // No request is made here directly; the first getData call can only come through the
        // listener installed in setRefresh.
        setRefresh();
    }

    @Override
    public void onClick(View v) {
        // A tap that FastClickUtil reports as too fast is dropped entirely, including a tap on the
        // back view.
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
        StkResBean stkResBean = mDescAdapter.getItem(position);
        // The bean is looked up by its current adapter position, and its URL and name are passed
        // to BaseWebviewActivity.open.
        BaseWebviewActivity.open(mContext, stkResBean.getUrl(), stkResBean.getName());
    }
}
