/*
 * Lets the user write a text post, optionally pick images, and save the result as a PostsBean
 * through the database's postDao. The bean is created in initView and filled in two steps. First,
 * the image picker's result listener sets its picture paths. Then the send view adds the text, the
 * date and the static sName before inserting the bean and closing the screen. Picking images needs
 * the stark.permission.ACCESS_IMAGE_VIDEO permission, which is requested with a description
 * string.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import com.stark.picselect.PicSelector;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.config.SelectConfigBuilder;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.interfaces.OnSelectResultListener;

import flc.ast.BaseAc;
import flc.ast.bean.PostsBean;
import flc.ast.databinding.ActivityPostingBinding;
import flc.ast.db.DatabaseHolder;

import java.util.ArrayList;
import java.util.List;

import sdgf.sdgd.sgfg.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

public class PostingActivity extends BaseAc<ActivityPostingBinding> {
    /**
     * Saved as the post's name on send; it must be set by whoever opens this screen.
     */
    public static String sName;
    /**
     * One bean per screen: picking images again replaces its path list, and send stores whatever
     * it holds at that moment.
     */
    private PostsBean mPostsBean;

    @Override
    public int onCreate() {
        return R.layout.activity_posting;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        mPostsBean = new PostsBean();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSend.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
    }

    @Override
    public void initData() {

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
        int id = view.getId();
        if (id == R.id.ivAdd) {
            // The picker starts only from onGranted, so a refused permission leaves the post
            // without images.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.obtaining_storage_permissions_selecting_images)).callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    PicSelector selector = new PicSelector(PostingActivity.this);
                    SelectConfigBuilder builder = new SelectConfigBuilder(1, selector);
                    builder.config.resultListener = new OnSelectResultListener() {
                        @Override
                        public void onResult(Object obj) {
                            // Each selected entity adds its path in selection order; an empty
                            // selection sets an empty list.
                            List<SelectMediaEntity> media = (List<SelectMediaEntity>) obj;
                            ArrayList<String> paths = new ArrayList<>();
                            for (SelectMediaEntity entity : media) {
                                paths.add(entity.getPath());
                            }
                            mPostsBean.setPicList(paths);
                        }
                    };
                    // The Intent starts from the activity held in selector.activityRef, which is
                    // the one passed to PicSelector above.
                    Intent intent = new Intent(builder.selector.activityRef.get(), PictureSelectActivity.class);
                    builder.selector.activityRef.get().startActivity(intent);
                }
            }).request();
        } else if (id == R.id.tvSend) {
            mPostsBean.setContent(mDataBinding.etContent.getText().toString());
            // The date is stored as text in yyyy-MM-dd form, so posts written on the same day
            // share the same value.
            mPostsBean.setDate(TimeUtil.timeByPattern("yyyy-MM-dd"));
            mPostsBean.setName(sName);
            // insert is called before finish, so the bean is handed to postDao before the screen
            // closes.
            DatabaseHolder.getInstance().database.postDao().insert(mPostsBean);
            finish();
        }
    }
}
