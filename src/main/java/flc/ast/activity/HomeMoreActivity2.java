/*
 * Shows one image resource handed over in the static sData: its name, its thumbnail, a heat line
 * and two tabs backed by fragments. initData fills the header from sData and builds a ViewPager2
 * with a PostsFragment for the thumbnail and name, and an AlbumFragment for the bean's extra image
 * list. The tab labels come from the home_more2_tab array. Tapping the image opens the resource
 * URL in BaseWebviewActivity, so sData must be non-null before the screen starts.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayoutMediator;

import flc.ast.BaseAc;
import flc.ast.bean.StkResImgExtra;
import flc.ast.databinding.ActivityHomeMore2Binding;
import flc.ast.fragment.AlbumFragment;
import flc.ast.fragment.PostsFragment;

import java.util.ArrayList;
import java.util.List;

import sdgf.sdgd.sgfg.R;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.MathUtil;
import stark.common.bean.StkResBeanExtraData;

public class HomeMoreActivity2 extends BaseAc<ActivityHomeMore2Binding> {

    /**
     * Set by HomeMoreActivity before launch; read in initData and again on every image tap.
     */
    public static StkResBeanExtraData<StkResImgExtra> sData;

    @Override
    public int onCreate() {
        return R.layout.activity_home_more2;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivImage.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivImage) {
            BaseWebviewActivity.open(mContext, sData.getUrl(), sData.getName());
        }
    }

    @Override
    public void initData() {
        mDataBinding.tvTitle.setText(sData.getName());
        mDataBinding.tvName.setText(sData.getName());
        Glide.with(mContext).load(sData.getThumbUrl()).into(mDataBinding.ivImage);
        // The number comes from MathUtil.randomDouble(1, 10) and is formatted to one decimal in
        // the default locale, for example 4.27 becomes "4.3". It sits between the today_s_heat and
        // ten_thousand strings and is drawn again on every initData.
        mDataBinding.tvHot.setText(getString(R.string.today_s_heat) + String.format("%.1f", MathUtil.randomDouble(1, 10)) + getString(R.string.ten_thousand));

        String[] tabArray = getResources().getStringArray(R.array.home_more2_tab);
        // The list keeps the two fragment instances, and createFragment returns these same objects
        // by position instead of building new ones.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new PostsFragment(sData.getThumbUrl(), sData.getName()));
        fragments.add(new AlbumFragment(sData.getExtraData().imageList));
        mDataBinding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // tabArray needs at least two entries, one for each fragment position, or the labeler
        // fails on the missing index.
        new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager, (tab, position) -> tab.setText(tabArray[position])).attach();
    }

}
