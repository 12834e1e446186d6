/*
 * The base class for the Robolectric tests. Before each test it points the app at one shared
 * ResServer and re-creates the app-level state, so tests do not see each other's application,
 * database or click timing. The helpers read the expected resources from data.json, start
 * activities and check started intents. They also poll the main looper until a condition holds,
 * click views, lay out RecyclerView rows and read texts and toasts.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Type;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import flc.ast.activity.MainActivity;
import flc.ast.bean.StkResImgExtra;
import flc.ast.db.DatabaseHolder;
import resserver.ResServer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBeanExtraData;

/**
 * Runs the app against the resource stand-in, started once on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    /**
     * These fields are static, so the server and its data outlive each test instance and are
     * shared by every test in the JVM.
     */
    static ResServer server;
    static JsonObject data;

    @Before
    public void pointAtServer() throws IOException {
        // Only the first test starts the server and reads data.json; later tests reuse both.
        if (server == null) {
            server = ResServer.start();
            data = JsonParser.parseReader(new FileReader("stubs/resserver/data.json")).getAsJsonObject();
        }
        System.setProperty("stk.res.base", server.baseUrl());
        // Each test has an application of its own, as each run of the app has.
        Utils.init(RuntimeEnvironment.getApplication());
        // Clearing the singleton makes the next getInstance build a new database on the
        // application that Utils.init has just set.
        ReflectionHelpers.setStaticField(DatabaseHolder.class, "sInstance", null);
        // Each test's clock starts anew.
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sLastClick", -FastClickUtil.INTERVAL_MS);
    }

    static <T> T fromData(Type type, String kind, String tag) {
        // kind picks a top-level object and tag a member of it. For a missing tag Gson returns
        // null, while a missing kind throws NullPointerException.
        return new Gson().fromJson(data.getAsJsonObject(kind).get(tag), type);
    }

    static List<StkResBeanExtraData<StkResImgExtra>> picks() {
        // These are the entries under "tags" for the same tag that MainActivity passes to
        // HomeMoreActivity.
        return fromData(new TypeToken<List<StkResBeanExtraData<StkResImgExtra>>>() {}.getType(), "tags",
                MainActivity.HOME_MORE_HASH_ID);
    }

    static String picture(String path) {
        // For example, with path "img/a.png" the result is the server's base URL followed by
        // "/img/a.png".
        return server.baseUrl() + "/" + path;
    }

    static <T extends Activity> T start(Class<T> activityClass) {
        // setup() drives the activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(activityClass).setup().get();
    }

    static Intent next(Activity activity, Class<?> expected) {
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call
        // checks the next start. The assertion fails if nothing was started or another class was
        // started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue(expected + " not started", intent != null && intent.getComponent().getClassName().equals(expected.getName()));
        return intent;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The loop allows up to 1000 passes of 10 ms sleep, about ten seconds plus idle time. A
        // condition that is already true returns after the first idle.
        for (int i = 0; i < 1000; i++) {
            shadowOf(getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** Clicks as a person would: well after any earlier click. */
    static void click(View view) {
        // Advancing the main looper's clock by one second also runs any tasks that come due in
        // that time.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // performClick returns true only when a click listener is attached, so clicking an inert
        // view fails the test.
        assertTrue(view.performClick());
        shadowOf(getMainLooper()).idle();
    }

    static View row(RecyclerView list, int position) {
        // Scrolling alone creates no views. The exact 720x1280 measure and layout make the row's
        // view holder exist; otherwise findViewHolderForAdapterPosition returns null and the call
        // throws NullPointerException.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(RecyclerView list) {
        // This counts the adapter's items, not the rows currently laid out.
        return list.getAdapter().getItemCount();
    }

    static String text(View view, int id) {
        // The cast throws ClassCastException if the id belongs to a view that is not a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static boolean toasted(String text) {
        // This checks for a custom toast whose android.R.id.message view showed exactly this text.
        return ShadowToast.showedCustomToast(text, android.R.id.message);
    }
}
