/*
 * Shows images given directly as strings, one per item_pic_more2 row with no text; the single
 * registered provider does all the binding.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import sdgf.sdgd.sgfg.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class HomeMoreAdapter2 extends StkProviderMultiAdapter<String> {
        public HomeMoreAdapter2() {
            addItemProvider(new BaseItemProvider() {
                @Override
                public int getItemViewType() {
                    return 1;
                }

                @Override
                public int getLayoutId() {
                    // Same layout as PicMoreAdapter2, which fills the same ivImage from a bean's
                    // thumbnail instead of a bare string.
                    return R.layout.item_pic_more2;
                }

                @Override
                public void convert(@NonNull BaseViewHolder helper, Object o) {
                    // The item itself is the Glide load source and is passed on unchanged.
                    String dataBean = (String) o;
                    ImageView image = helper.getView(R.id.ivImage);
                    Glide.with(context).load(dataBean).into(image);
                }
            });
        }
    }
