/*
 * Tests the ad wall, which is configured by intent extras for the close delay, the rotation
 * interval and the preferred packages. The first test checks several things in order. A preferred
 * package fills slot 0 and no ad appears twice. Back is consumed while the close layout is hidden,
 * and the layout appears after the delay. A rotation tick changes every slot, a row tap opens that
 * ad's store page, and close finishes with RESULT_OK. The second test checks that an unknown
 * preferred package is passed over.
 */
package com.norritec.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import android.view.ViewGroup;

import adlist.AdItem;

import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Activity_ads_wallTest {

    @Test
    public void wallRotatesAndCloseAppearsOnlyAfterTheDelay() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Activity_ads_wall.class)
                .putExtra("DelayCloseButton", 1).putExtra("TimerIntervalChange", 600)
                .putExtra("PreferPackageArray", new String[]{"com.example.apps.quadratic"});
        ActivityController<Activity_ads_wall> c = Robolectric.buildActivity(Activity_ads_wall.class, i).setup();
        Activity_ads_wall wall = c.get();
        // Cloned so the comparison after the rotation tick still sees the first selection even if
        // the activity reuses the array.
        int[] first = wall.selectIndicies.clone();
        assertEquals("Quadratic Equations", wall.tv_title[0].getText().toString());
        HashSet<Integer> distinct = new HashSet<>();
        for (int idx : first) distinct.add(idx);
        // A set of the shown indices has adCount members only if no ad is shown twice.
        assertEquals(wall.adCount, distinct.size());
        assertEquals(View.GONE, wall.closeLayout.getVisibility());

        // A true return with the activity not finishing means Back is swallowed while the close
        // layout is hidden.
        assertTrue(wall.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(wall.isFinishing());

        // Polls at most 100 times at 100 ms, about ten seconds, idling the main looper each round
        // so whatever the timer posted there runs.
        for (int t = 0; t < 100 && wall.closeLayout.getVisibility() != View.VISIBLE; t++) {
            Thread.sleep(100);   // the close timer runs on its own thread, one second after the start
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, wall.closeLayout.getVisibility());

        wall.rotateTask.run();   // the rotation tick
        // Every slot must differ from its first index, not just some of them.
        for (int k = 0; k < wall.adCount; k++) assertNotEquals(first[k], wall.selectIndicies[k]);

        wall.ll_row[0].performClick();
        AdItem shown = wall.adList.items.get(wall.selectIndicies[0]);
        // The store link is built from the package of the ad now in slot 0, read after the
        // rotation tick.
        assertEquals("https://play.google.com/store/apps/details?id=" + shown.packageName,
                shadowOf(wall).getNextStartedActivity().getDataString());

        ((ViewGroup) wall.closeLayout).getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(wall).getResultCode());
        assertTrue(wall.isFinishing());
        c.destroy();
    }

    @Test
    public void unknownPreferredPackageGetsARandomAd() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Activity_ads_wall.class)
                .putExtra("PreferPackageArray", new String[]{"com.example.nope", "com.example.apps.archery"});
        Activity_ads_wall wall = Robolectric.buildActivity(Activity_ads_wall.class, i).setup().get();
        // The unknown package fills no slot, so the known one lands in slot 1 while slot 0 still
        // gets a valid index.
        assertEquals("Archery Score Keeper", wall.tv_title[1].getText().toString());
        for (int idx : wall.selectIndicies) assertTrue(idx >= 0);
    }
}
