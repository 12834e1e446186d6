/*
 * Holds typed, non-null references to four views: header layout, back button, list and title text,
 * with no refresh container. The Impl subclass passes them in and the constructor only stores
 * them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPicMoreBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout event1Layout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvTitle;
    /**
     * Parameter order here fixes the cast order in ActivityPicMoreBindingImpl.
     */
    public ActivityPicMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout event1Layout, ImageView ivBack, RecyclerView rvList, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Layout = event1Layout;
        this.ivBack = ivBack;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }
}
