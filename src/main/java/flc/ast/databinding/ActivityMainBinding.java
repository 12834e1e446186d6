/*
 * Abstract holder for three views of one layout (a TabLayout, a TextView and a ViewPager2), which
 * ActivityMainBindingImpl finds by id and passes to the constructor, while the root view stays
 * with the ViewDataBinding base.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of the launcher's layout. Each field is set once in the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvHomeMore;
    /**
     * Filled from the view whose id is vp2.
     */
    @NonNull
    public final ViewPager2 viewPager;
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, TextView tvHomeMore, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.tvHomeMore = tvHomeMore;
        this.viewPager = viewPager;
    }
}
