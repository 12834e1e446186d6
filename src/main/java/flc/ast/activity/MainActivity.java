/*
 * Sets up the launcher's tabbed pager and the button that opens HomeMoreActivity. The tab titles
 * come from the main_tab string array, which fixes both the page count and the label of each tab.
 * The pager builds its pages and TabLayoutMediator labels the tabs by the same position. A click
 * first passes the FastClickUtil check, then reaches onClickCallback through BaseAc.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMainBinding;
import flc.ast.fragment.DescFragment;
import flc.ast.fragment.PicFragment;

import sdgf.sdgd.sgfg.R;

import stark.common.basic.utils.FastClickUtil;

/**
 * The launcher: the intro and picture tabs, and the way into HomeMoreActivity.
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {
    /**
     * The tag that HomeMoreActivity lists, titled with pic_more_title[HOME_MORE_POS].
     */
    public static final String HOME_MORE_HASH_ID = "Hm4Rk2Pq9Ze";
    public static final int HOME_MORE_POS = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        String[] tabArray = getResources().getStringArray(R.array.main_tab);
        mDataBinding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 is the intro page; every other position, however long main_tab is,
                // gets a new PicFragment.
                return position == 0 ? new DescFragment() : new PicFragment();
            }

            @Override
            public int getItemCount() {
                // The mediator reads tabArray[position], so deriving the count from the same array
                // keeps every tab index in range.
                return tabArray.length;
            }
        });
        new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager, (tab, position) -> tab.setText(tabArray[position])).attach();
        mDataBinding.tvHomeMore.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // A click that FastClickUtil judges too soon after the previous one is dropped before any
        // callback runs.
        if (!FastClickUtil.isFastClick()) {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvHomeMore) {
            // The position and tag go to HomeMoreActivity through its static fields, not Intent
            // extras, so they are set before it starts.
            HomeMoreActivity.sPos = HOME_MORE_POS;
            HomeMoreActivity.sHashId = HOME_MORE_HASH_ID;
            startActivity(HomeMoreActivity.class);
        }
    }
}
