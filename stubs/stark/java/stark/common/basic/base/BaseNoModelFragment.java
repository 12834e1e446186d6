/*
 * Stand-in for the maker's framework stark.common, which no registry serves: the base of the
 * app's fragments, written from the calls of this app's tabs.
 */
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Binds the layout that onCreate() names, then runs initView and initData once the view exists.
 * Clicks go to onClickCallback; adapter item and item child clicks go to onItemClickCallback.
 */
public abstract class BaseNoModelFragment<T extends ViewDataBinding> extends Fragment
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {
    protected T mDataBinding;
    protected Context mContext;
    protected Activity mActivity;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mContext = getContext();
        mActivity = getActivity();
        mDataBinding = DataBindingUtil.inflate(inflater, onCreate(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    /** The ad page type of the tab; the stand-in shows no ads and does not read it. */
    public int getPageType() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void onClickCallback(View view) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    protected void startActivity(Class<? extends Activity> activityClass) {
        startActivity(new Intent(mContext, activityClass));
    }
}
