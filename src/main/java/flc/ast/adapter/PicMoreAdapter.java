/*
 * Lists StkTagResBean items in item_pic_more rows, each showing the bean's image and name; one
 * registered provider binds the rows.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import sdgf.sdgd.sgfg.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkTagResBean;

public class PicMoreAdapter extends StkProviderMultiAdapter<StkTagResBean> {
        public PicMoreAdapter() {
            addItemProvider(new BaseItemProvider() {
                @Override
                public int getItemViewType() {
                    // 1 is this provider's view type.
                    return 1;
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_pic_more;
                }

                @Override
                public void convert(@NonNull BaseViewHolder helper, Object o) {
                    StkTagResBean dataBean = (StkTagResBean) o;
                    ImageView image = helper.getView(R.id.ivImage);
                    // Loads getUrl() where the other adapters here load a thumbnail getter, so the
                    // row shows whatever image the tag bean's url points to.
                    Glide.with(context).load(dataBean.getUrl()).into(image);
                    // The name is set after the image request starts; Glide loads asynchronously,
                    // so a slow image never holds back the label.
                    helper.setText(R.id.tvName, dataBean.getName());
                }
            });
        }
    }
