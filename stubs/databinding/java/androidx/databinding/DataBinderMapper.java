/*
 * Stand-in for the androidx.databinding runtime, which no registry serves.
 */
package androidx.databinding;

import android.view.View;

/**
 * Maps a layout to its binding. The app's own mapper is the class DataBinderMapperImpl in its
 * package, as a data-binding build generates it.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
