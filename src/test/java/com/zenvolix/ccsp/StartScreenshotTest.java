package com.zenvolix.ccsp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.BackendServer;

/**
 * Runs the app as a user starts it: the backend stand-in on its shipped seed, then the launcher.
 * Writes what the screen shows to target/screenshot.png (消息) and target/screenshot-mine.png (我的).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreenshotTest {

    @Test
    public void start() throws Exception {
        BackendServer server = TestSupport.startServer();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            TestSupport.await(() -> activity.findViewById(R.id.intimate_list) != null
                    && ((ListView) activity.findViewById(R.id.intimate_list)).getCount() > 0);
            settle();
            write(activity, "target/screenshot.png");
            activity.findViewById(R.id.tab_mine).performClick();
            settle();
            write(activity, "target/screenshot-mine.png");
        } finally {
            server.stop();
        }
    }

    /** Lets the replies and images that are on their way arrive. */
    private static void settle() {
        long end = System.currentTimeMillis() + 1500;
        TestSupport.await(() -> System.currentTimeMillis() > end);
    }

    private static void write(MainActivity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }
}
