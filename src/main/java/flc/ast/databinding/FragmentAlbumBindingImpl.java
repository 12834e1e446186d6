/*
 * Finds the album layout's one RecyclerView by id and hands it to FragmentAlbumBinding. The
 * constructor then makes this binding the root's tag and calls invalidateAll, which sets bit 0x1
 * and asks for a rebind. hasPendingBindings reads that flag and executeBindings only clears it, so
 * every change of state passes through mDirtyFlags under this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import sdgf.sdgd.sgfg.R;

public class FragmentAlbumBindingImpl extends FragmentAlbumBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The values are slots in the bindings array, and slot 0 is the root. Because the highest
        // slot is 1, mapBindings must allocate 2.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // If no view under root has the recyclerView id, slot 1 stays null and the field gets
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot numbers.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are tracked, so no change ever marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, executePendingBindings does nothing until invalidateAll sets the flag
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
