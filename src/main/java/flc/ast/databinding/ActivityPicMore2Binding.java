/*
 * Holds typed, non-null references to five views: header layout, refresh container, back button,
 * list and title text. The Impl subclass supplies them from its slot array; the constructor just
 * stores each one in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPicMore2Binding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout event1Layout;
    @NonNull
    public final SmartRefreshLayout freshLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvTitle;
    /**
     * Argument order must match the casts in ActivityPicMore2BindingImpl; _localFieldCount is 0
     * there.
     */
    public ActivityPicMore2Binding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout event1Layout, SmartRefreshLayout freshLayout, ImageView ivBack, RecyclerView rvList, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Layout = event1Layout;
        this.freshLayout = freshLayout;
        this.ivBack = ivBack;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }
}
