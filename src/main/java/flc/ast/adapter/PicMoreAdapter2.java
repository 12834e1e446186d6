/*
 * Shows StkResBean thumbnails in item_pic_more2 rows, image only, through one registered provider.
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

public class PicMoreAdapter2 extends StkProviderMultiAdapter<StkResBean> {
        public PicMoreAdapter2() {
            addItemProvider(new BaseItemProvider() {
                @Override
                public int getItemViewType() {
                    // View type 1, matching the single provider.
                    return 1;
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_pic_more2;
                }

                @Override
                public void convert(@NonNull BaseViewHolder helper, Object o) {
                    // The cast throws ClassCastException if the list holds anything other than
                    // StkResBean.
                    StkResBean dataBean = (StkResBean) o;
                    ImageView image = helper.getView(R.id.ivImage);
                    // Only the thumbnail is drawn; no text view is filled for this layout.
                    Glide.with(context).load(dataBean.getThumbUrl()).into(image);
                }
            });
        }
    }
