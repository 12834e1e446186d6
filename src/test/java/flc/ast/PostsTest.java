/*
 * Checks the posts feature end to end: writing posts on PostingActivity, optionally picking
 * pictures through PictureSelectActivity, and seeing them on the pick's detail screen. The post
 * helper fills in the text, taps through the picker when pictures are wanted, sends, and checks
 * that the screen finishes. One test refuses the storage permission and checks that the picker
 * never opens. Another inserts rows straight into the posts DAO and reads findByName's LiveData.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.activity.PictureSelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.HomeMoreActivity2;
import flc.ast.activity.PostingActivity;
import flc.ast.bean.PostsBean;
import flc.ast.db.DatabaseHolder;
import flc.ast.db.PostsDao;
import sdgf.sdgd.sgfg.R;

public class PostsTest extends AppHarness {

    /** Writes a post on PostingActivity, choosing the first pictures of the picker. */
    private static PostingActivity post(String content, int pictures) {
        PostingActivity posting = start(PostingActivity.class);
        ((EditText) posting.findViewById(R.id.etContent)).setText(content);
        if (pictures > 0) {
            // The picker is built from the intent that the add button started, since Robolectric
            // does not launch started activities itself.
            click(posting.findViewById(R.id.ivAdd));
            PictureSelectActivity picker = Robolectric.buildActivity(PictureSelectActivity.class,
                    next(posting, PictureSelectActivity.class)).setup().get();
            // In the picker's layout root, child 1 is the list of pictures and child 0 is the
            // control that confirms the choice. So the first n rows are tapped and then the choice
            // is confirmed.
            ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
            for (int n = 0; n < pictures; n++) {
                click(row((RecyclerView) root.getChildAt(1), n));
            }
            click(root.getChildAt(0));
        }
        click(posting.findViewById(R.id.tvSend));
        assertTrue(posting.isFinishing());
        return posting;
    }

    @Test
    public void postsAreSentWithPicturesAndShownNewestFirst() throws Exception {
        // Two pictures copied into the public Pictures folder give the picker something to list.
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(folder.isDirectory() || folder.mkdirs());
        for (String name : new String[]{"0.png", "1.png"}) {
            Files.copy(Paths.get("stubs/resserver/img", name), new File(folder, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // Granting both media permissions up front lets the add button go straight to the picker
        // with no prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        HomeMoreActivity2.sData = picks().get(0);
        HomeMoreActivity2 detail = start(HomeMoreActivity2.class);
        RecyclerView posts = detail.findViewById(R.id.rvList);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) posts.getAdapter();
        assertTrue(adapter.getData().isEmpty());
        // The adapter's empty layout wraps the "No posts yet" text, which is shown while the list
        // has no data.
        View noData = ((ViewGroup) adapter.getEmptyLayout().getChildAt(0)).getChildAt(0);
        assertEquals("No posts yet", ((TextView) noData).getText().toString());
        click(detail.findViewById(R.id.flAdd));
        next(detail, PostingActivity.class);
        // The first post has no pictures and the second has two, so the newest row should hold two
        // grid children.
        post("First", 0);
        post("Second", 2);
        waitFor(() -> adapter.getData().size() == 2);
        View newest = row(posts, 0);
        assertEquals("Second", text(newest, R.id.tvContent));
        assertEquals("Pick 1", text(newest, R.id.tvName));
        // The date is four digits, two digits, two digits, joined by dashes.
        assertTrue(text(newest, R.id.tvDate).matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals(2, ((ViewGroup) newest.findViewById(R.id.ivNg)).getChildCount());
        assertEquals("First", text(row(posts, 1), R.id.tvContent));
        TextView like = newest.findViewById(R.id.tvLike);
        // The like count is read before the tap, so the check holds whatever count the row starts
        // with.
        int likes = Integer.parseInt(like.getText().toString());
        click(like);
        assertEquals(String.valueOf(likes + 1), like.getText().toString());
    }

    @Test
    public void aRefusedPermissionPicksNothing() throws Exception {
        PostingActivity posting = start(PostingActivity.class);
        click(posting.findViewById(R.id.ivAdd));
        UtilsTransActivity ask = Robolectric.buildActivity(UtilsTransActivity.class,
                next(posting, UtilsTransActivity.class)).setup().get();
        assertTrue(toasted(posting.getString(R.string.obtaining_storage_permissions_selecting_images)));
        ShadowActivity.PermissionsRequest request = shadowOf(ask).getLastRequestedPermission();
        // One PERMISSION_DENIED per requested permission, so every request is refused whatever the
        // number of permissions asked for.
        int[] refused = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        List<String> opened = new ArrayList<>();
        // Drains every start that was recorded, so any later launch of the picker would also be
        // caught.
        for (Intent started; (started = shadowOf(posting).getNextStartedActivity()) != null; ) {
            opened.add(String.valueOf(started.getComponent()));
        }
        // The message lists each component that was opened, so a failure shows what was started
        // instead.
        assertFalse(opened.toString(), opened.contains(new ComponentName(posting, PictureSelectActivity.class).toString()));
        // Sending still works with no pictures and closes the screen.
        click(posting.findViewById(R.id.tvSend));
        assertTrue(posting.isFinishing());
    }

    @Test
    public void findByNameListsThatNameOnlyNewestFirstWithItsPictures() throws Exception {
        PostsDao dao = DatabaseHolder.getInstance().database.postDao();
        String[][] rows = {{"A", "one"}, {"B", "other"}, {"A", "two"}};
        for (String[] row : rows) {
            PostsBean bean = new PostsBean();
            bean.setName(row[0]);
            bean.setContent(row[1]);
            // Only the row "one" has pictures. The other rows store a null list, which the query
            // must give back as null.
            bean.setPicList(row[1].equals("one") ? List.of("a.png", "b.png") : null);
            dao.insert(bean);
        }
        List<List<PostsBean>> seen = new ArrayList<>();
        // observeForever records each emission. The last one holds the current query result after
        // all three inserts.
        dao.findByName("A").observeForever(seen::add);
        waitFor(() -> !seen.isEmpty());
        List<PostsBean> found = seen.get(seen.size() - 1);
        assertEquals(2, found.size());
        // Of the two rows named "A", the later insert "two" comes first.
        assertEquals("two", found.get(0).getContent());
        assertNull(found.get(0).getPicList());
        assertEquals("one", found.get(1).getContent());
        assertEquals(List.of("a.png", "b.png"), found.get(1).getPicList());
    }
}
