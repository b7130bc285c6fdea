/*
 * Tests the start screen. Start runs a check whose result is held in countdownInfo. The test
 * accepts either of two messages, requires the dialog to show that message, a space and the days,
 * and requires that no screen was started. The second test covers the buttons. Preferences starts
 * for result with code 1001 and info opens the about screen. A result for the preferences request
 * finishes the start screen and starts it again.
 */
package com.norritec.calendar_puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norritec.Activity_aboutEx.Activity_about_main;
import com.norritec.act_preference.Activity_preferences;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Activity_mainTest {

    @Test
    public void startRunsTheHiddenCheckAndStaysClosed() {
        Activity_main main = Robolectric.buildActivity(Activity_main.class).setup().get();
        main.start_button.performClick();
        // Advancing the looper by 50 ms runs what the click scheduled, including the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        // undecoded date and code: the check shows its message and days, and goes no further
        String message = main.countdownInfo.message;
        assertTrue(message.equals(main.getString(R.string.AXCD287)) || message.equals(main.getString(R.string.tu757)));
        assertEquals(message + " " + main.countdownInfo.days,
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void preferencesForResultRestartsAndInfoOpensAbout() {
        Activity_main main = Robolectric.buildActivity(Activity_main.class).setup().get();
        ShadowActivity shadow = shadowOf(main);
        main.pref_button.performClick();
        ShadowActivity.IntentForResult pref = shadow.getNextStartedActivityForResult();
        assertEquals(Activity_preferences.class.getName(), pref.intent.getComponent().getClassName());
        assertEquals(1001, pref.requestCode);

        main.info_button.performClick();
        assertEquals(Activity_about_main.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // Even result code 0 with no data triggers the restart, so it does not depend on what
        // preferences returned.
        shadow.receiveResult(pref.intent, 0, null);
        assertTrue(main.isFinishing());
        assertEquals(Activity_main.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
