/*
 * Renders one activity to a PNG. System properties choose the activity class and the resource
 * qualifiers, defaulting to the main screen at w360dp-h640dp-xhdpi. The activity is set up and the
 * main looper idled so queued work settles. Its decor view is then drawn into an ARGB bitmap of
 * the laid-out size and written out.
 */
package com.norritec.calendar_puzzle;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import com.android.externalstorage.StorageProviderSetup;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command, not a test (Surefire's includes skip the name): starts an activity under
 * Robolectric with native rendering and writes its window to target/screenshots/NAME.png.
 * <pre>
 *   mvn -q test -Dtest=ScreenshotRunner [-Dactivity=full.class.Name] [-Dqualifiers=...]
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenshotRunner {

    @Test
    public void screenshot() throws Exception {
        String name = System.getProperty("activity", Activity_main.class.getName());
        String qualifiers = System.getProperty("qualifiers", "w360dp-h640dp-xhdpi");
        // Qualifiers are set before the activity is built so its resources and window size follow
        // them.
        RuntimeEnvironment.setQualifiers(qualifiers);

        // Registered before the activity is built so it is in place during creation.
        StorageProviderSetup.register();
        // asSubclass throws ClassCastException when the named class is not an Activity, ending the
        // run before anything is drawn.
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view; createBitmap throws if either side is 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));

        File out = new File("target/screenshots", cls.getSimpleName() + ".png").getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            // compress returns false when encoding fails, which fails the run instead of leaving a
            // broken file unnoticed.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
        System.out.println("Screenshot " + root.getWidth() + "x" + root.getHeight() + " (" + qualifiers + "): " + out);
    }
}
