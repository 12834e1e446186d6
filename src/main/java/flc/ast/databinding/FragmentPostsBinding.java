package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the posts tab's layout. Each field is set once in the constructor.
 */
public abstract class FragmentPostsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flAdd;
    @NonNull
    public final RecyclerView rvList;
    /**
     * The view parameters are in name order, not in the slot order the Impl uses to find the
     * views.
     */
    public FragmentPostsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAdd, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdd = flAdd;
        this.rvList = rvList;
    }
}
