/*
 * Finds the picture layout's eight ImageViews and three LinearLayouts by id, hands them to
 * FragmentPicBinding in slot order, and keeps a one-bit dirty flag. The constructor clears the
 * root's own tag, tags it with this binding, and calls invalidateAll, which sets 0x1 and asks for
 * a rebind. executeBindings only resets the flag, as no view values are set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import sdgf.sdgd.sgfg.R;

public class FragmentPicBindingImpl extends FragmentPicBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The values are slots in the bindings array, and slot 0 is the root. Because the highest
        // slot is 11, mapBindings must allocate 12.
        sViewsWithIds.put(R.id.iv0, 1);
        sViewsWithIds.put(R.id.iv1, 2);
        sViewsWithIds.put(R.id.iv2, 3);
        sViewsWithIds.put(R.id.iv3, 4);
        sViewsWithIds.put(R.id.iv4, 5);
        sViewsWithIds.put(R.id.iv5, 6);
        sViewsWithIds.put(R.id.iv6, 7);
        sViewsWithIds.put(R.id.iv7, 8);
        // Slots 9 to 11 are cast to LinearLayout in the private constructor, so these ids must
        // name LinearLayouts or construction throws ClassCastException.
        sViewsWithIds.put(R.id.llMore0, 9);
        sViewsWithIds.put(R.id.llMore1, 10);
        sViewsWithIds.put(R.id.llMore2, 11);
    }

    public FragmentPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An id not found under root leaves its slot null, and that null reaches the field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot numbers.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Must follow the setTag(null) above: slot 0 is root itself, so the clear would otherwise
        // remove this tag.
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
     * Returns false because no observable fields are registered; the count passed to the base is
     * 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
