/*
 * Holds typed, non-null references to four views: a header layout, a refresh container, a back
 * button and a list. The Impl subclass finds the views and passes them in; this constructor only
 * stores them in final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityDescMoreBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout event1Layout;
    @NonNull
    public final SmartRefreshLayout freshLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvList;
    /**
     * _localFieldCount is the number of observed fields; the Impl passes 0.
     */
    public ActivityDescMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout event1Layout, SmartRefreshLayout freshLayout, ImageView ivBack, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Layout = event1Layout;
        this.freshLayout = freshLayout;
        this.ivBack = ivBack;
        this.rvList = rvList;
    }
}
