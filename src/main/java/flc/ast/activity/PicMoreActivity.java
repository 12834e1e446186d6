/*
 * Shows a two-column grid of tags passed in through the static sResBeanList, titled from
 * pic_more_title by sPos, and opens PicMoreActivity2 for a tapped tag. No network call happens
 * here; the list is shown as it was handed over. The tag's hash id and name reach the next screen
 * through that screen's static fields.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.PicMoreAdapter;
import flc.ast.databinding.ActivityPicMoreBinding;

import java.util.List;

import sdgf.sdgd.sgfg.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkTagResBean;

public class PicMoreActivity extends BaseAc<ActivityPicMoreBinding> {
    public static int sPos;
    public static List<StkTagResBean> sResBeanList;
    private PicMoreAdapter mPicMoreAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_more;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        String[] titleArray = getResources().getStringArray(R.array.pic_more_title);
        // sPos must be a valid index into pic_more_title, or this line throws.
        mDataBinding.tvTitle.setText(titleArray[sPos]);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mPicMoreAdapter = new PicMoreAdapter();
        mDataBinding.rvList.setAdapter(mPicMoreAdapter);
        mPicMoreAdapter.setOnItemClickListener(this);

        mDataBinding.ivBack.setOnClickListener(this);
    }


    @Override
    public void initData() {
        // A null or empty list leaves the grid empty instead of calling setList.
        if (sResBeanList == null || sResBeanList.size() == 0) {
            return;
        }
        mPicMoreAdapter.setList(sResBeanList);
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
        StkTagResBean stkTagResBean = mPicMoreAdapter.getItem(position);
        // Both statics are written before startActivity because PicMoreActivity2 reads them in
        // initView and getData.
        PicMoreActivity2.sHashId = stkTagResBean.getHashid();
        PicMoreActivity2.sName = stkTagResBean.getName();
        startActivity(PicMoreActivity2.class);
    }
}
