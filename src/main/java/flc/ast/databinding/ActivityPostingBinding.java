/*
 * Holds typed, non-null references to a text input, header layout, add and back buttons and a send
 * text. The Impl subclass supplies the views; the constructor only stores them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPostingBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final RelativeLayout event1Layout;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvSend;
    /**
     * Both ImageView parameters share a type, so swapping ivAdd and ivBack in the Impl's casts
     * would compile yet wire the wrong views.
     */
    public ActivityPostingBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, RelativeLayout event1Layout, ImageView ivAdd, ImageView ivBack, TextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.event1Layout = event1Layout;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.tvSend = tvSend;
    }
}
