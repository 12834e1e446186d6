/*
 * Holds typed references to the screen's views: header, back button, rounded image, hot label,
 * name and title texts, a TabLayout and a ViewPager2. The Impl subclass looks the views up and
 * passes them here; the constructor only assigns the final fields, which stay fixed for the
 * binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

public abstract class ActivityHomeMore2Binding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout event1Layout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RoundImageView ivImage;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final StkTextView tvHot;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * The two CardView arguments come first, ahead of the field order; the Impl's array casts must
     * follow this exact parameter order or the casts fail.
     */
    public ActivityHomeMore2Binding(Object _bindingComponent, View _root, int _localFieldCount, CardView cv1, CardView cv2, RelativeLayout event1Layout, ImageView ivBack, RoundImageView ivImage, TabLayout tabLayout, StkTextView tvHot, TextView tvName, TextView tvTitle, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Layout = event1Layout;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.tabLayout = tabLayout;
        this.tvHot = tvHot;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }
}
