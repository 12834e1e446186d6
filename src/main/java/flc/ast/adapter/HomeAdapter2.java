/*
 * Binds StkResBeanExtraData items whose extra payload is StkResImgExtra to item_home2 rows through
 * one provider, filling each row's thumbnail and name.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.StkResImgExtra;

import sdgf.sdgd.sgfg.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBeanExtraData;

public class HomeAdapter2 extends StkProviderMultiAdapter<StkResBeanExtraData<StkResImgExtra>> {
        public HomeAdapter2() {
            addItemProvider(new BaseItemProvider() {
                @Override
                public int getItemViewType() {
                    // Type 1 is the view type of this sole provider.
                    return 1;
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_home2;
                }

                @Override
                public void convert(@NonNull BaseViewHolder helper, Object o) {
                    // Only the raw StkResBeanExtraData class is checked at runtime; the
                    // StkResImgExtra parameter is erased, so a different payload type passes this
                    // cast unnoticed.
                    StkResBeanExtraData<StkResImgExtra> resBean = (StkResBeanExtraData<StkResImgExtra>) o;
                    ImageView ivImage = helper.getView(R.id.ivImage);
                    // Glide.with(context) scopes the request to that context, and into(ivImage)
                    // replaces any earlier load on the recycled view.
                    Glide.with(context).load(resBean.getThumbUrl()).into(ivImage);
                    helper.setText(R.id.tvName, resBean.getName());
                }
            });
        }
    }
