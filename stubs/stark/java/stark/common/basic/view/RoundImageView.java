/*
 * Stand-in for the maker's framework stark.common, which no registry serves: its image view with
 * rounded corners, here a plain image view.
 */
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
