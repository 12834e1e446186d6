/*
 * Takes picture URLs through the constructor, copies them into the argument bundle and reads them
 * back in initView to fill a HomeMoreAdapter2 grid. The fragment registers itself as the item
 * click listener. A tap sets up the shared image viewer singleton and then launches
 * ImageViewerActivity.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.image.imageviewer.ImageViewerActivity;

import flc.ast.adapter.HomeMoreAdapter2;
import flc.ast.databinding.FragmentAlbumBinding;

import java.util.ArrayList;
import java.util.List;

import sdgf.sdgd.sgfg.R;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Two-column grid of the picture URLs passed to the constructor. Tapping one opens it full screen.
 * The URLs are kept in the arguments, so a fragment that the system recreates still has them.
 */
public class AlbumFragment extends BaseNoModelFragment<FragmentAlbumBinding> {

    private HomeMoreAdapter2 mHomeMoreAdapter2;
    private List<String> mPicList;

    /**
     * Used when the system recreates the fragment; the URLs then come from the saved arguments.
     */
    public AlbumFragment() {
    }

    public AlbumFragment(List<String> picList) {
        Bundle args = new Bundle();
        // The URLs are copied into a new ArrayList, so later changes to the caller's list do not
        // reach the grid; a null list is stored as null.
        args.putStringArrayList("picList", picList == null ? null : new ArrayList<>(picList));
        setArguments(args);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_album;
    }

    @Override
    public void initView() {
        // getArguments is non-null only when arguments were set. This line therefore relies on the
        // list constructor, or on arguments restored by the system; the no-arg constructor used on
        // its own leaves none.
        mPicList = getArguments().getStringArrayList("picList");
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mHomeMoreAdapter2 = new HomeMoreAdapter2();
        mDataBinding.recyclerView.setAdapter(mHomeMoreAdapter2);
        mHomeMoreAdapter2.setOnItemClickListener(this);
        mHomeMoreAdapter2.setList(mPicList);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        com.king.image.imageviewer.c viewerConfig = com.king.image.imageviewer.c.INSTANCE;
        String item = mHomeMoreAdapter2.getItem(position);
        // The singleton's fields are cleared and then set again on every tap. Only the tapped URL
        // goes into the new list assigned to it, so earlier taps leave nothing behind.
        viewerConfig.a = null;
        viewerConfig.b = null;
        viewerConfig.c = R.style.ImageViewerTheme;
        viewerConfig.d = 3;
        ArrayList list = new ArrayList<>();
        list.add(item);
        viewerConfig.a = list;
        viewerConfig.b = new com.king.image.imageviewer.loader.a();
        Intent intent = new Intent(getContext(), ImageViewerActivity.class);
        FragmentActivity activity = getActivity();
        // With a tapped view, the viewer opens with a scene transition from that view under the
        // name shared_element; otherwise the custom in and out animations are used.
        startActivity(intent,
                (view != null ? ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "shared_element")
                        : ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.iv_anim_in, R.anim.iv_anim_out)).toBundle());
    }
}
