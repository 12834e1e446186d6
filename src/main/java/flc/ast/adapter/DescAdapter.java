/*
 * Renders StkResBean items as list rows. The constructor registers one item provider that inflates
 * item_desc, and its convert fills the thumbnail, the name and a labelled description for each row
 * as the list binds it.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import sdgf.sdgd.sgfg.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class DescAdapter extends StkProviderMultiAdapter<StkResBean> {
        public DescAdapter() {
            addItemProvider(new BaseItemProvider() {
                @Override
                public int getItemViewType() {
                    // View type 1 keys this provider; it is the only one registered here, so a
                    // second row style would need its own number.
                    return 1;
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_desc;
                }

                @Override
                public void convert(@NonNull BaseViewHolder helper, Object o) {
                    StkResBean resBean = (StkResBean) o;
                    ImageView ivImage = helper.getView(R.id.ivImage);
                    Glide.with(context).load(resBean.getThumbUrl()).into(ivImage);
                    helper.setText(R.id.tvName, resBean.getName());
                    // Joins the localized brief_introduction label, a space and the desc value;
                    // label "Intro" and desc "Tall" give "Intro Tall", and a null desc shows as
                    // "Intro null".
                    helper.setText(R.id.tvDesc, context.getString(R.string.brief_introduction) + " " + resBean.getDesc());
                }
            });
        }
    }
