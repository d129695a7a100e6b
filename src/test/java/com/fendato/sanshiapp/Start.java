/*
 * Launches the launcher and follows each screen the app starts until one stays put, then prints
 * that screen's class and texts and draws its window into a PNG. Native graphics mode makes
 * drawing produce real pixels, and the qualifiers give the window a fixed size.
 */
package com.fendato.sanshiapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.fendato.sanshiapp.activity.LaunchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: `mvn test -Dtest=Start` launches the launcher against the backend stand-in, follows the
 * screens it opens, prints the one it ends on and writes target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start extends AppTestCase {

    @Test
    public void start() throws Exception {
        Activity screen = run(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        System.out.println("Screen: " + screen.getClass().getSimpleName() + "\n" + texts(screen));
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the screen must already be set up
        // and measured.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect; the file lands in target/
            // under the working directory.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    /** Follows the screens the app opens until one stays for six seconds of the app's clock. */
    static Activity run(Activity screen) {
        // Each round advances the app's clock by 200 ms and then sleeps 50 ms of real time so work
        // on other threads can post back; 30 quiet rounds × 200 ms give the six seconds.
        for (int quiet = 0; quiet < 30; quiet++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                // Starts made from the application context are recorded on the application, not on
                // the activity, so both are checked.
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null) {
                screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
                // A new screen resets the count, so it must stay quiet for a full period of its
                // own.
                quiet = 0;
            }
        }
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // A component class that cannot be loaded fails the run as an AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
