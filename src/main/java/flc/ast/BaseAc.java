package flc.ast;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of the app's activities: onCreate() names the layout, which is bound into mDataBinding
 * before initView and initData run; clicks reach onClickCallback and adapter item clicks
 * onItemClickCallback.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends BaseNoModelActivity<T> {
}
