/*
 * Abstract holder for eleven views of one layout (eight ImageViews, iv0 to iv7, and three
 * LinearLayouts, llMore0 to llMore2), which FragmentPicBindingImpl finds by id and passes in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the picture tab's layout. Each field is set once in the constructor.
 */
public abstract class FragmentPicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv0;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView iv4;
    @NonNull
    public final ImageView iv5;
    @NonNull
    public final ImageView iv6;
    @NonNull
    public final ImageView iv7;
    @NonNull
    public final LinearLayout llMore0;
    @NonNull
    public final LinearLayout llMore1;
    @NonNull
    public final LinearLayout llMore2;
    /**
     * Arguments are matched by position, not by name: swapping two ImageView arguments in
     * FragmentPicBindingImpl still compiles and silently swaps the fields.
     */
    public FragmentPicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv0, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5, ImageView iv6, ImageView iv7, LinearLayout llMore0, LinearLayout llMore1, LinearLayout llMore2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv0 = iv0;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.iv6 = iv6;
        this.iv7 = iv7;
        // The LinearLayouts come from slots 9 to 11 of FragmentPicBindingImpl's bindings, after
        // the eight images.
        this.llMore0 = llMore0;
        this.llMore1 = llMore1;
        this.llMore2 = llMore2;
    }
}
