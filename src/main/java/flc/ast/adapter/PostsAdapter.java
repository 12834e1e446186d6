/*
 * Renders PostsBean posts in item_posts rows: one image passed to the constructor, the post's
 * name, date and text, a like count, and the post's pictures in a NineGridImageView. The nested
 * PostsNineGridAdapter loads each grid picture through Glide when the grid asks for it.
 */
package flc.ast.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;

import flc.ast.bean.PostsBean;

import sdgf.sdgd.sgfg.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MathUtil;

public class PostsAdapter extends StkProviderMultiAdapter<PostsBean> {
        /**
         * picUrl is captured by the anonymous provider and loaded into every row's ivImage,
         * whichever post the row holds.
         */
        public PostsAdapter(String picUrl) {
            addItemProvider(new BaseItemProvider() {
                @Override
                public int getItemViewType() {
                    return 1;
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_posts;
                }

                @Override
                public void convert(@NonNull BaseViewHolder helper, Object o) {
                    PostsBean postsBean = (PostsBean) o;
                    ImageView ivImage = helper.getView(R.id.ivImage);
                    Glide.with(context).load(picUrl).into(ivImage);
                    helper.setText(R.id.tvName, postsBean.getName());
                    helper.setText(R.id.tvDate, postsBean.getDate());
                    // The like count set next is drawn anew on every bind, so a row rebound after
                    // scrolling can show a different number.
                    helper.setText(R.id.tvContent, postsBean.getContent());
                    // like count is a random display value
                    helper.setText(R.id.tvLike, String.valueOf(MathUtil.randomInt(99, 999)));

                    NineGridImageView nineGridImageView = helper.getView(R.id.ivNg);
                    // A new grid adapter is attached on each bind before the pictures are handed
                    // over, so the grid has it when setImagesData lays them out.
                    nineGridImageView.setAdapter(new PostsNineGridAdapter());
                    nineGridImageView.setImagesData(postsBean.getPicList());
                }
            });
        }

        /**
         * Static, so it holds no link to the outer adapter; it only tells the grid how to load one
         * picture string into one cell.
         */
        public static class PostsNineGridAdapter extends NineGridImageViewAdapter<String> {

            @Override
            protected void onDisplayImage(Context context, ImageView imageView, String s) {
                // Uses the context the grid passes in, not the list adapter's.
                Glide.with(context).load(s).into(imageView);
            }
        }
    }
