/*
 * Stand-in for the androidx.databinding runtime, which no registry serves.
 */
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a layout and binds it through the app's DataBinderMapperImpl.
 */
public class DataBindingUtil {

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        T binding = inflate(activity.getLayoutInflater(), layoutId, null, false);
        activity.setContentView(binding.getRoot());
        return binding;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View view, int layoutId) {
        Context context = view.getContext();
        try {
            // Unlike the library, which holds one androidx.databinding.DataBinderMapperImpl, this
            // stub loads one from the app's package by reflection on every bind.
            DataBinderMapper mapper = (DataBinderMapper) Class.forName(context.getPackageName() + ".DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance();
            return (T) mapper.getDataBinder(null, view, layoutId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No DataBinderMapperImpl in " + context.getPackageName(), e);
        }
    }
}
