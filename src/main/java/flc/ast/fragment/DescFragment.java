/*
 * Fetches one tagged resource list from StkResApi in initData and splits it between a banner and a
 * vertical list. A tapped entry in either one opens in BaseWebviewActivity with its URL and name.
 * The result callback fills mDescAdapter, so initView must have created it before the response
 * arrives. On failure only the server message is shown as a toast.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import flc.ast.activity.DescMoreActivity;
import flc.ast.adapter.DescAdapter;
import flc.ast.databinding.FragmentDescBinding;

import java.util.List;

import sdgf.sdgd.sgfg.R;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

public class DescFragment extends BaseNoModelFragment<FragmentDescBinding> {

    private DescAdapter mDescAdapter;

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_desc;
    }

    @Override
    public void initView() {
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDescAdapter = new DescAdapter();
        mDataBinding.rvList.setAdapter(mDescAdapter);
        mDescAdapter.setOnItemClickListener(this);

        mDataBinding.llMore.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.llMore0) {
            startActivity(DescMoreActivity.class);
        }
    }

    @Override
    public void initData() {
        // Lets the banner follow this fragment's lifecycle.
        mDataBinding.banner.addBannerLifecycleObserver(this);
        String url = "http://resapi.example/api/tag/getTagResourceList/27oqDl8kIn4";
        // The callback gets a success flag, a message used only on failure, and on success the
        // resource list as data.
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(0, 10), false, new ResultCallback() {
            @Override
            public void onResult(boolean isSuc, String msg, @Nullable Object data) {
                // data is cast before isSuc is checked, but it is only used in the success branch.
                List<StkResBean> dataList = (List<StkResBean>) data;
                if (isSuc) {
                    // the first three resources go to the banner, the rest to the list
                    mDataBinding.banner.setAdapter(new DescBannerAdapter(mContext, dataList.subList(0, 3)))
                            .setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(Object bannerData, int position) {
                                    // The banner passes back the clicked entry itself, so it is
                                    // cast rather than looked up by position.
                                    StkResBean item = (StkResBean) bannerData;
                                    BaseWebviewActivity.open(mContext, item.getUrl(), item.getName());
                                }
                            })
                            .setIndicator(new CircleIndicator(mContext));
                    // The split needs at least three items, because subList(0, 3) throws
                    // IndexOutOfBoundsException otherwise. With exactly three, the list part is
                    // empty. Both parts are views over dataList, not copies.
                    mDescAdapter.setList(dataList.subList(3, dataList.size()));
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position indexes the adapter's current list, which starts at the fourth fetched entry,
        // so position 0 here is dataList item 3.
        StkResBean item = mDescAdapter.getItem(position);
        BaseWebviewActivity.open(mContext, item.getUrl(), item.getName());
    }
}
