/*
 * Stand-in for the androidx.databinding runtime, which no registry serves: the members that the
 * generated-style binding classes of this app call, written from those callers.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base of every binding: holds the root view and finds the views of a layout by id.
 */
public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    /**
     * Slot 0 holds the root; each view whose id is a key of viewsWithIds goes to that key's slot.
     */
    protected static Object[] mapBindings(@Nullable DataBindingComponent bindingComponent, View root, int numBindings,
                                          Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapChildren(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapChildren(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int slot = viewsWithIds.get(child.getId(), -1);
            if (slot > 0 && bindings[slot] == null) {
                bindings[slot] = child;
            }
            mapChildren(child, bindings, viewsWithIds);
        }
    }

    protected void setRootTag(View root) {
        root.setTag(this);
    }

    protected void requestRebind() {
        executePendingBindings();
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();
}
