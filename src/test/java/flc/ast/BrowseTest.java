/*
 * Drives the app's browse screens under Robolectric: each test starts an activity through the
 * AppHarness helpers, waits for list rows to fill, taps views and checks which activity is started
 * next and with what extras or static fields. The rows come from a ResServer. Some tests point the
 * "stk.res.base" system property at another server, including one already closed, so that requests
 * fail. One test points "stk.res.data" at an empty JSON file. Screens further in read their input
 * from static fields such as sHashId, sPos, sResBeanList and sData, and the image viewer reads
 * c.INSTANCE, so tests set these before starting a screen.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.king.image.imageviewer.ImageViewerActivity;
import com.king.image.imageviewer.c;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import flc.ast.activity.DescMoreActivity;
import flc.ast.activity.HomeMoreActivity;
import flc.ast.activity.HomeMoreActivity2;
import flc.ast.activity.MainActivity;
import flc.ast.activity.PicMoreActivity;
import flc.ast.activity.PicMoreActivity2;
import flc.ast.activity.PostingActivity;
import resserver.ResServer;
import sdgf.sdgd.sgfg.R;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkTagResBean;

public class BrowseTest extends AppHarness {
    /**
     * Gives fromData a Gson TypeToken type, whose anonymous subclass keeps the List<StkTagResBean>
     * argument at run time, together with the section name "childTags" and the row's key.
     */
    private static List<StkTagResBean> childTags(String row) {
        return fromData(new TypeToken<List<StkTagResBean>>() {}.getType(), "childTags", row);
    }

    private static void assertWebView(Intent intent, String url, String title) {
        assertEquals(url, intent.getStringExtra(BaseWebviewActivity.EXTRA_URL));
        assertEquals(title, intent.getStringExtra(BaseWebviewActivity.EXTRA_TITLE));
    }

    private static void assertViewerShows(String url) {
        // c.INSTANCE.a is the list that ImageViewerActivity pages through, so equality with a
        // one-item list means the tap handed the viewer exactly the tapped picture.
        assertEquals(List.of(url), c.INSTANCE.a);
    }

    /** A finger moved by dy on the view: down, then a move. */
    private static void pull(View view, float dy) {
        // Both events share the down time. The move comes 50 ms later at y = 300 + dy, so a
        // positive dy drags down (a refresh) and a negative one drags up. With dy = -200 the
        // finger goes from y 300 to 100. No ACTION_UP is sent.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 300 + dy, 0));
    }

    /** Shows the list's last row, then pulls up: a load of more. */
    private static void pullUpAtEnd(Activity screen, RecyclerView list) {
        // count(list) - 1 is the last adapter position, for example 9 when ten rows are shown.
        row(list, count(list) - 1);
        pull(screen.findViewById(R.id.freshLayout), -200);
    }

    @Test
    public void startShowsBothTabsAndOpensHotPicks() {
        MainActivity main = start(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals("Intro", tabs.getTabAt(0).getText());
        assertEquals("Pictures", tabs.getTabAt(1).getText());
        click(main.findViewById(R.id.tvHomeMore));
        next(main, HomeMoreActivity.class);
        // The start must carry MainActivity's own hash id into the static field that
        // HomeMoreActivity reads.
        assertEquals(MainActivity.HOME_MORE_HASH_ID, HomeMoreActivity.sHashId);
    }

    @Test
    public void aSecondClickTooSoonIsDropped() {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.tvHomeMore));
        // performClick comes right after the first click, inside the click-debounce window. So
        // next consumes the only start, and the check below finds no second one.
        main.findViewById(R.id.tvHomeMore).performClick();
        next(main, HomeMoreActivity.class);
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void introTabShowsBannerAndRowsAndOpensThem() throws Exception {
        MainActivity main = start(MainActivity.class);
        RecyclerView rows = main.findViewById(R.id.rvList);
        waitFor(() -> count(rows) == 7);
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        // getRealCount counts the banner's data items, not the extra pages a looping banner adds.
        assertEquals(3, banner.getRealCount());
        assertEquals("Intro: how place 4 came to be", text(row(rows, 0), R.id.tvDesc));
        click(row(rows, 0));
        assertWebView(next(main, BaseWebviewActivity.class), picture("img/4.png"), "Story 4");
        // ViewPager2's first child is its inner RecyclerView, so the holder at the current item is
        // the page that is actually on screen.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        click(pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView);
        assertWebView(next(main, BaseWebviewActivity.class), picture("img/1.png"), "Story 1");
        click(main.findViewById(R.id.llMore0));
        next(main, DescMoreActivity.class);
    }

    @Test
    public void introTabToastsAFailedRequest() throws Exception {
        // A data file whose "tags" and "childTags" maps are empty, so the tag that the intro tab
        // asks for cannot be found.
        File empty = File.createTempFile("data", ".json");
        Files.writeString(empty.toPath(), "{\"tags\": {}, \"childTags\": {}}");
        // Set before ResServer.start so that this server reads the empty file. It is cleared in
        // the finally block because system properties last for the whole JVM.
        System.setProperty("stk.res.data", empty.getPath());
        try (ResServer emptyServer = ResServer.start()) {
            System.setProperty("stk.res.base", emptyServer.baseUrl());
            start(MainActivity.class);
            // The toast carries the server's error text, which names the requested tag id.
            waitFor(() -> toasted("No such tag: 27oqDl8kIn4"));
        } finally {
            System.clearProperty("stk.res.data");
        }
    }

    @Test
    public void descMoreLoadsMoreRefreshesOpensAndGoesBack() throws Exception {
        DescMoreActivity more = start(DescMoreActivity.class);
        RecyclerView list = more.findViewById(R.id.rvList);
        waitFor(() -> count(list) == 10);
        pullUpAtEnd(more, list);
        // The pull up adds a second page of three rows, taking ten to 13. The pull down below
        // refreshes back to the first page of ten.
        waitFor(() -> count(list) == 13);
        pull(more.findViewById(R.id.freshLayout), 200);
        waitFor(() -> count(list) == 10);
        click(row(list, 1));
        assertWebView(next(more, BaseWebviewActivity.class), picture("img/2.png"), "Story 2");
        click(more.findViewById(R.id.ivBack));
        assertTrue(more.isFinishing());
    }

    @Test
    public void aFailedLoadKeepsTheListAndToasts() throws Exception {
        DescMoreActivity more = start(DescMoreActivity.class);
        RecyclerView list = more.findViewById(R.id.rvList);
        waitFor(() -> count(list) == 10);
        // Starting and closing a server yields a base URL that nobody listens on, so the next load
        // fails with a refused connection.
        ResServer closed = ResServer.start();
        closed.close();
        System.setProperty("stk.res.base", closed.baseUrl());
        pullUpAtEnd(more, list);
        waitFor(() -> toasted("java.net.ConnectException: Connection refused"));
        // The failed page leaves the ten rows already shown in place.
        assertEquals(10, count(list));
    }

    @Test
    public void pictureTabFillsRowsInOrderAndOpensThem() throws Exception {
        MainActivity main = start(MainActivity.class);
        ((ViewPager2) main.findViewById(R.id.vp2)).setCurrentItem(1, false);
        // iv7 is the last of the eight picture views, so the test waits until that one has its
        // image.
        waitFor(() -> main.findViewById(R.id.iv7) != null && ((ImageView) main.findViewById(R.id.iv7)).getDrawable() != null);
        // Picture n sits in row rows[n], and firsts[n] is the index of that row's first picture.
        // So picture n is child tag n - firsts[n] of that row. For example, n = 4 gives row 1
        // ("gqEghEwAhWZ") and index 4 - 3 = 1.
        int[] rows = {0, 0, 0, 1, 1, 2, 2, 2};
        int[] firsts = {0, 0, 0, 3, 3, 5, 5, 5};
        String[] rowIds = {"1JqUPILZfuP", "gqEghEwAhWZ", "WX9XaG8cdGF"};
        int[] images = {R.id.iv0, R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5, R.id.iv6, R.id.iv7};
        for (int n = 0; n < 8; n++) {
            click(main.findViewById(images[n]));
            next(main, ImageViewerActivity.class);
            assertViewerShows(picture(childTags(rowIds[rows[n]]).get(n - firsts[n]).getUrl()));
        }
        click(main.findViewById(R.id.llMore1));
        next(main, PicMoreActivity.class);
        // llMore1 is the second row, so the picture list opens at position 1, whose entry is named
        // "Dogs".
        assertEquals(1, PicMoreActivity.sPos);
        assertEquals("Dogs", PicMoreActivity.sResBeanList.get(1).getName());
    }

    @Test
    public void pictureTabTapsOnRowsNotLoadedOpenNothing() throws Exception {
        // The server is closed before the screen starts, so no row of the picture tab ever gets
        // data.
        ResServer closed = ResServer.start();
        closed.close();
        System.setProperty("stk.res.base", closed.baseUrl());
        MainActivity main = start(MainActivity.class);
        ((ViewPager2) main.findViewById(R.id.vp2)).setCurrentItem(1, false);
        // Idling runs the main looper's posted tasks, so the failed loads are handled before the
        // taps.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int id : new int[]{R.id.iv0, R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5, R.id.iv6, R.id.iv7,
                R.id.llMore0, R.id.llMore1, R.id.llMore2}) {
            click(main.findViewById(id));
        }
        // None of the eight picture taps or the three "more" taps started an activity.
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void picMoreShowsTheRowsTagsAndOpensOne() {
        // PicMoreActivity takes its row and tag list from these static fields, so they are set
        // before start.
        PicMoreActivity.sPos = 2;
        PicMoreActivity.sResBeanList = childTags("WX9XaG8cdGF");
        PicMoreActivity more = start(PicMoreActivity.class);
        assertEquals("Cities", text(more.getWindow().getDecorView(), R.id.tvTitle));
        RecyclerView list = more.findViewById(R.id.rvList);
        assertEquals("Towers", text(row(list, 2), R.id.tvName));
        click(row(list, 2));
        next(more, PicMoreActivity2.class);
        // The tapped tag's hash id and name are handed on through PicMoreActivity2's static
        // fields.
        assertEquals(PicMoreActivity.sResBeanList.get(2).getHashid(), PicMoreActivity2.sHashId);
        assertEquals("Towers", PicMoreActivity2.sName);
    }

    @Test
    public void picMore2PagesTheTagAndOpensTheViewer() throws Exception {
        // lakes is the hash id of the first child tag of row "1JqUPILZfuP". Its pictures are
        // listed under that key in the "tags" section of the data.
        String lakes = childTags("1JqUPILZfuP").get(0).getHashid();
        PicMoreActivity2.sHashId = lakes;
        PicMoreActivity2.sName = "Lakes";
        PicMoreActivity2 more = start(PicMoreActivity2.class);
        assertEquals("Lakes", text(more.getWindow().getDecorView(), R.id.tvTitle));
        RecyclerView list = more.findViewById(R.id.rvList);
        waitFor(() -> count(list) == 10);
        pullUpAtEnd(more, list);
        // One more picture arrives on the second page, so the tag holds eleven, and row 10 is its
        // last.
        waitFor(() -> count(list) == 11);
        click(row(list, 10));
        next(more, ImageViewerActivity.class);
        // Index 10 of the tag's picture array in the raw data is the picture that row 10 should
        // open.
        assertViewerShows(picture(data.getAsJsonObject("tags").getAsJsonArray(lakes).get(10).getAsJsonObject().get("url").getAsString()));
    }

    @Test
    public void homeMorePagesPicksWithExtraDataAndOpensOne() throws Exception {
        HomeMoreActivity.sPos = 1;
        HomeMoreActivity.sHashId = MainActivity.HOME_MORE_HASH_ID;
        HomeMoreActivity more = start(HomeMoreActivity.class);
        assertEquals("Animals", text(more.getWindow().getDecorView(), R.id.tvTitle));
        RecyclerView list = more.findViewById(R.id.rvList);
        waitFor(() -> count(list) == 18);
        pullUpAtEnd(more, list);
        // The first page gives 18 picks and the pull up adds two, so row 19 is "Pick 20".
        waitFor(() -> count(list) == 20);
        click(row(list, 19));
        next(more, HomeMoreActivity2.class);
        assertEquals("Pick 20", HomeMoreActivity2.sData.getName());
        assertEquals(List.of(picture("img/5.png"), picture("img/6.png"), picture("img/7.png")),
                HomeMoreActivity2.sData.getExtraData().imageList);
    }

    @Test
    public void homeMore2ShowsThePickAndItsAlbum() {
        HomeMoreActivity2.sData = picks().get(0);
        HomeMoreActivity2 detail = start(HomeMoreActivity2.class);
        View screen = detail.getWindow().getDecorView();
        assertEquals("Pick 1", text(screen, R.id.tvTitle));
        assertEquals("Pick 1", text(screen, R.id.tvName));
        // Matches, for example, "Today's heat: 3.7 × 10,000". The [.,] accepts either decimal
        // separator that the locale may use.
        assertTrue(text(screen, R.id.tvHot).matches("Today's heat: \\d[.,]\\d × 10,000"));
        TabLayout tabs = detail.findViewById(R.id.tabLayout);
        assertEquals("Posts", tabs.getTabAt(0).getText());
        assertEquals("Album", tabs.getTabAt(1).getText());
        click(detail.findViewById(R.id.ivImage));
        // Here the URL is the raw "img/1.png" of the pick, not a server picture URL.
        assertWebView(next(detail, BaseWebviewActivity.class), "img/1.png", "Pick 1");
        ((ViewPager2) detail.findViewById(R.id.vp2)).setCurrentItem(1, false);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView album = detail.findViewById(R.id.recyclerView);
        assertEquals(3, count(album));
        click(row(album, 1));
        next(detail, ImageViewerActivity.class);
        assertViewerShows("img/3.png");
    }

    @Test
    public void homeMore2KeepsBothTabsWhenRecreated() {
        HomeMoreActivity2.sData = picks().get(0);
        ActivityController<HomeMoreActivity2> controller = Robolectric.buildActivity(HomeMoreActivity2.class).setup();
        ((ViewPager2) controller.get().findViewById(R.id.vp2)).setCurrentItem(1, false);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // recreate rebuilds the activity as a configuration change would. The album must still
        // show three rows after it.
        HomeMoreActivity2 detail = controller.recreate().get();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(3, count(detail.findViewById(R.id.recyclerView)));
        ((ViewPager2) detail.findViewById(R.id.vp2)).setCurrentItem(0, false);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Clearing sName first means that the assertion below can only pass if this click set it.
        PostingActivity.sName = null;
        click(detail.findViewById(R.id.flAdd));
        next(detail, PostingActivity.class);
        assertEquals("Pick 1", PostingActivity.sName);
    }

    @Test
    public void viewerAndWebViewShowWhatTheyAreGiven() {
        c.INSTANCE.a = List.of(picture("img/1.png"), picture("img/2.png"));
        // A loader and a theme are set because the viewer draws each page with c.INSTANCE.b and
        // themes itself with c.INSTANCE.c when it is non-zero.
        c.INSTANCE.b = new com.king.image.imageviewer.loader.a();
        c.INSTANCE.c = R.style.ImageViewerTheme;
        ImageViewerActivity viewer = start(ImageViewerActivity.class);
        // The viewer's content view is the ViewPager2 itself, so it is the first child of
        // android.R.id.content.
        ViewPager2 pager = (ViewPager2) ((android.view.ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getItemCount());
        MainActivity main = start(MainActivity.class);
        BaseWebviewActivity.open(main, picture("img/3.png"), "Page");
        BaseWebviewActivity web = Robolectric.buildActivity(BaseWebviewActivity.class,
                next(main, BaseWebviewActivity.class)).setup().get();
        View root = ((android.view.ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        // The WebView is taken as the second child of the page's layout root.
        WebView webView = (WebView) ((android.view.ViewGroup) root).getChildAt(1);
        assertEquals(picture("img/3.png"), Shadows.shadowOf(webView).getLastLoadedUrl());
    }
}
