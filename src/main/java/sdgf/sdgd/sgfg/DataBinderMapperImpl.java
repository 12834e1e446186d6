/*
 * Resolves an inflated layout's resource id to the binding class that wraps its views. Each branch
 * compares layoutId with one layout resource and builds the matching Impl on the given root view.
 * An id that matches no branch raises IllegalArgumentException.
 */
package sdgf.sdgd.sgfg;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityDescMoreBindingImpl;
import flc.ast.databinding.ActivityHomeMore2BindingImpl;
import flc.ast.databinding.ActivityMainBindingImpl;
import flc.ast.databinding.ActivityPicMoreBindingImpl;
import flc.ast.databinding.ActivityPicMore2BindingImpl;
import flc.ast.databinding.ActivityPostingBindingImpl;
import flc.ast.databinding.FragmentAlbumBindingImpl;
import flc.ast.databinding.FragmentDescBindingImpl;
import flc.ast.databinding.FragmentPicBindingImpl;
import flc.ast.databinding.FragmentPostsBindingImpl;

/**
 * Maps each of the app's bound layouts to its binding, as a data-binding build generates it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Resource ids are distinct, so at most one branch matches and the order of checks does
        // not change the result.
        if (layoutId == R.layout.activity_desc_more) {
            return new ActivityDescMoreBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_home_more2) {
            return new ActivityHomeMore2BindingImpl(bindingComponent, view);
        }
        // The Impl constructors shown cast the root view to LinearLayout, so the root of each of
        // these layouts must be a LinearLayout.
        if (layoutId == R.layout.activity_main) {
            return new ActivityMainBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_pic_more) {
            return new ActivityPicMoreBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_pic_more2) {
            return new ActivityPicMore2BindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_posting) {
            return new ActivityPostingBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.fragment_album) {
            return new FragmentAlbumBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.fragment_desc) {
            return new FragmentDescBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.fragment_pic) {
            return new FragmentPicBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.fragment_posts) {
            return new FragmentPostsBindingImpl(bindingComponent, view);
        }
        // The message names the layout through getResourceName. An id that is not a resource at
        // all throws Resources.NotFoundException from that call before the
        // IllegalArgumentException is built.
        throw new IllegalArgumentException("No binding for layout " + view.getResources().getResourceName(layoutId));
    }
}
