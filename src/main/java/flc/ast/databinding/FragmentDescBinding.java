package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

/**
 * Holds the views of the intro tab's layout. Each field is set once in the constructor.
 */
public abstract class FragmentDescBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout llMore;
    @NonNull
    public final RecyclerView rvList;
    /**
     * The view parameters are in name order, not in the slot order the Impl uses to find the
     * views.
     */
    public FragmentDescBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, LinearLayout llMore, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        // llMore is the view with id llMore0.
        this.llMore = llMore;
        this.rvList = rvList;
    }
}
