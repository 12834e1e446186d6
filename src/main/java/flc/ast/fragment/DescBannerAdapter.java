/*
 * Fills each banner page by loading a resource's thumbnail URL with Glide into the holder's image
 * view.
 */
package flc.ast.fragment;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * Banner pages of DescFragment: each resource's thumbnail, filling its page.
 */
public class DescBannerAdapter extends BannerImageAdapter<StkResBean> {
    private final Context mContext;

    public DescBannerAdapter(Context context, List<StkResBean> list) {
        super(list);
        mContext = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, StkResBean data, int position, int size) {
        // Glide ties the request to mContext, so a load still pending when that context is
        // destroyed is dropped.
        Glide.with(mContext).load(data.getThumbUrl()).into(holder.imageView);
    }
}
