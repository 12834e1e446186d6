/*
 * A Robolectric run with native graphics on a 360x640dp xhdpi screen. It starts ResServer and
 * publishes its base URL as stk.res.base, then launches MainActivity. It pumps the main looper
 * against the wall clock so background loads can finish. Afterwards it walks the window's view
 * tree for visible texts and renders the decor view to a PNG file.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import flc.ast.activity.MainActivity;
import resserver.ResServer;

/**
 * Starts the app the way its host here does: the resource stand-in on this machine, then the
 * launcher activity under Robolectric. Once its requests have had stk.start.wait ms (default 3000),
 * it prints the texts that the screen shows and draws the screen into stk.start.png (default
 * target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Try-with-resources shuts the server down after the picture is written, or after any
        // exception.
        try (ResServer server = ResServer.start()) {
            // The property is set before buildActivity, so it is already in place when the
            // activity's setup runs.
            System.setProperty("stk.res.base", server.baseUrl());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Long.getLong falls back to 3000 when the property is absent or not a number.
            long end = System.currentTimeMillis() + Long.getLong("stk.start.wait", 3000);
            while (System.currentTimeMillis() < end) {
                // Each pass runs the main-looper tasks that are due. The 20 ms sleep gives other
                // threads real time to deliver results, which later passes then pick up.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            View screen = activity.getWindow().getDecorView();
            System.out.println("The screen shows:");
            printTexts(screen);
            // At xhdpi a 360x640dp screen is 720x1280 pixels. Bitmap.createBitmap throws
            // IllegalArgumentException if the decor view was never laid out and has zero size.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            String png = System.getProperty("stk.start.png", "target/start.png");
            try (OutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture of the screen: " + png);
        }
    }

    private static void printTexts(View view) {
        // A hidden view, or one with no part on screen, is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        // Empty texts are left out. Any TextView subclass, such as a button or an edit field, also
        // prints its text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                printTexts(((ViewGroup) view).getChildAt(index));
            }
        }
    }
}
