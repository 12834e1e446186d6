/*
 * Concrete binding that maps five view ids to slots, gathers the views in one mapBindings pass and
 * passes them to the parent. No variables exist, so only a dirty flag is kept.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import sdgf.sdgd.sgfg.R;

public class ActivityPostingBindingImpl extends ActivityPostingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers start at 1; the root takes slot 0.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvSend, 2);
        sViewsWithIds.put(R.id.event1, 3);
        sViewsWithIds.put(R.id.etContent, 4);
        sViewsWithIds.put(R.id.ivAdd, 5);
    }

    public ActivityPostingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityPostingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (ivAdd) must precede slot 1 (ivBack) to match the parent's two ImageView
        // parameters.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the sole flag used; any nonzero value means a rebind is pending.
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
            // Reports any id as set without storing it.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so this only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
