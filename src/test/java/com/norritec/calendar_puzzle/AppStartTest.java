/*
 * Checks that share and share/temp exist under the app's files directory before any activity is
 * built, so application startup must create them. It also checks that the main screen shows its
 * start, preferences and info buttons.
 */
package com.norritec.calendar_puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsOnTheMainScreen() {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        assertTrue(new File(files, "share").isDirectory());
        assertTrue(new File(files, "share/temp").isDirectory());

        Activity_main main = Robolectric.buildActivity(Activity_main.class).setup().get();
        for (int id : new int[] {R.id.ibtn_start, R.id.ibtn_pref, R.id.ibtn_info}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
    }
}
