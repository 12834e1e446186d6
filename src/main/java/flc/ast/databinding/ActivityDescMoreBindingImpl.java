/*
 * Concrete binding: it maps view ids to array slots, lets mapBindings collect the matching views
 * in one pass over the tree, and hands them to the parent in its parameter order. With no
 * variables or expressions, the dirty flag only marks whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import sdgf.sdgd.sgfg.R;

public class ActivityDescMoreBindingImpl extends ActivityDescMoreBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is an index into the bindings array; 0 holds the root, so mapped ids start at
        // 1.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.event1, 2);
        sViewsWithIds.put(R.id.freshLayout, 3);
        sViewsWithIds.put(R.id.rvList, 4);
    }

    public ActivityDescMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length, the root plus four mapped views; adding an id above means raising
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityDescMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 2, the event1 view,
        // comes first as event1Layout.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be looked up again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; 1 is the only flag this binding uses.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so binding only clears the flag, and hasPendingBindings reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
