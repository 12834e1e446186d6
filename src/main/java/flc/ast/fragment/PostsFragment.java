/*
 * Lists the stored posts whose name equals mName, kept current by observing the LiveData from
 * findByName. It also lets the user start a new post or bump a like count on screen. Any insert
 * through PostsDaoImpl invalidates postsbean, which reruns the query, and the new list replaces
 * the adapter contents.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.PostingActivity;
import flc.ast.adapter.PostsAdapter;
import flc.ast.databinding.FragmentPostsBinding;
import flc.ast.db.DatabaseHolder;

import sdgf.sdgd.sgfg.R;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Shows the posts stored under mName, highest id first. mPicUrl is passed through to PostsAdapter.
 * Both are kept in the arguments, so a fragment that the system recreates still has them.
 */
public class PostsFragment extends BaseNoModelFragment<FragmentPostsBinding> {

    private String mPicUrl;
    private String mName;
    private PostsAdapter mPostsAdapter;

    public PostsFragment() {
    }

    public PostsFragment(String picUrl, String name) {
        Bundle args = new Bundle();
        args.putString("picUrl", picUrl);
        args.putString("name", name);
        setArguments(args);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_posts;
    }

    @Override
    public void initView() {
        mPicUrl = getArguments().getString("picUrl");
        // A null name ends up querying name = NULL, which matches no rows, so only the empty view
        // shows.
        mName = getArguments().getString("name");
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mPostsAdapter = new PostsAdapter(mPicUrl);
        mDataBinding.rvList.setAdapter(mPostsAdapter);
        // Only tvLike reports child clicks. The TextView cast in onItemClickCallback relies on the
        // view being this registered child.
        mPostsAdapter.addChildClickViewIds(R.id.tvLike);
        mPostsAdapter.setOnItemChildClickListener(this);
        mPostsAdapter.setEmptyView(R.layout.layout_no_data);

        mDataBinding.flAdd.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Observed with this fragment as owner, so updates stop once it is destroyed.
        DatabaseHolder.getInstance().database.postDao().findByName(mName).observe(this, postsBeans -> mPostsAdapter.setList(postsBeans));
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.flAdd) {
            // Set before the start, so the static field holds this fragment's name when
            // PostingActivity opens.
            PostingActivity.sName = mName;
            startActivity(PostingActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        TextView textView = (TextView) view;
        // Adds one to the number shown, for example 12 becomes 13. Text that is not a number makes
        // parseInt throw. Only the displayed text changes.
        textView.setText(String.valueOf(Integer.parseInt(textView.getText().toString()) + 1));
    }
}
