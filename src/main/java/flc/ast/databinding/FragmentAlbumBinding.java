/*
 * Abstract binding holding one non-null RecyclerView; the constructor passes the standard
 * arguments up to ViewDataBinding and stores the list.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAlbumBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    public FragmentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
