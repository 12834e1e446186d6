/*
 * Concrete binding for a screen with ten mapped views: mapBindings fills an 11-slot array from the
 * root in one pass, and the private constructor casts each slot and passes it to the parent.
 * Without variables, executeBindings only clears the dirty flag that invalidateAll sets.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import sdgf.sdgd.sgfg.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

public class ActivityHomeMore2BindingImpl extends ActivityHomeMore2Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots start at 1; slot 0 is kept for the root, which is cast to LinearLayout below.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.event1, 3);
        sViewsWithIds.put(R.id.cv1, 4);
        sViewsWithIds.put(R.id.cv2, 5);
        sViewsWithIds.put(R.id.ivImage, 6);
        sViewsWithIds.put(R.id.tvHot, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        // The view with id vp2 lands in slot 10 and becomes the viewPager field.
        sViewsWithIds.put(R.id.vp2, 10);
    }

    public ActivityHomeMore2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityHomeMore2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parent's parameter order: slots 4 and 5 go to the two CardView
        // parameters first, then slot 3 to event1Layout.
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (CardView) bindings[5]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[1]
            , (RoundImageView) bindings[6]
            , (TabLayout) bindings[9]
            , (StkTextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (ViewPager2) bindings[10]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Sets the dirty flag and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it here.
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
        // Every id is reported as set, though no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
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
