/*
 * Tests the level-2 menu. setUp builds and idles it with AsyncTasks run inline, so its database
 * work is done before each test. nextStarted pops one started intent at a time. The history limit
 * is reached by inserting rows through h_2.insertHistory. The emulator case fakes Build.HARDWARE
 * and repeats start until the check's dialog appears.
 */
package com.norritec.calendar_puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.support.v4.media.session.h_2;
import android.view.View;

import com.norritec.Activity_database.Activity_database;
import com.norritec.Activity_faq.Activity_faq_ex;
import com.norritec.act_history.Activity_history;
import com.norritec.act_history_add.Activity_history_add;
import com.norritec.act_inapp.Activity_inapp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import model.HistoryData;

@RunWith(RobolectricTestRunner.class)
public class Activity_main_level2Test {
    private Activity_main_level2 level2;

    @Before
    public void openLevel2() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        level2 = Robolectric.buildActivity(Activity_main_level2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call consumes one started intent, so successive asserts see successive launches; null
     * means nothing was started.
     */
    private String nextStarted() {
        Intent intent = shadowOf(level2).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Each row is dated 1 January, with the other fields left at HistoryData defaults; only the
     * row count matters to the limit.
     */
    private void addHistory(int rows) {
        for (int i = 0; i < rows; i++) {
            HistoryData h = new HistoryData();
            h.month = 1;
            h.day = 1;
            h_2.insertHistory(level2, h);
        }
    }

    @Test
    public void buttonsAndFaqMenuOpenTheirScreens() {
        // The viewer button stays hidden on this menu.
        assertEquals(View.GONE, level2.viewer_button.getVisibility());
        level2.history_button.performClick();
        assertEquals(Activity_history.class.getName(), nextStarted());
        level2.database_button.performClick();
        assertEquals(Activity_database.class.getName(), nextStarted());
        shadowOf(level2).clickMenuItem(R.id.menu_faq);
        assertEquals(Activity_faq_ex.class.getName(), nextStarted());
    }

    // 49 entries still open the add screen; the 50th brings the purchase dialog instead, whose
    // second button opens the in-app purchase screen.
    @Test
    public void fiftyEntriesWithoutUnlockAskForThePurchase() {
        addHistory(49);
        level2.start_button.performClick();
        assertEquals(Activity_history_add.class.getName(), nextStarted());

        addHistory(1);
        level2.start_button.performClick();
        // The 50th row makes start open no screen, so the dialog is the only result.
        assertNull(nextStarted());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(level2.getString(R.string.hh345213), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity_inapp.class.getName(), nextStarted());
    }

    // An emulator sign in Build stops the start (on the start that runs the check) with a dialog
    // carrying the code; its Email button writes to the support address.
    @Test
    public void flaggedBuildGivesTheEmulatorDialog() throws Exception {
        String hardware = Build.HARDWARE;
        // Build.HARDWARE is a static final field, so it is set through reflection and restored in
        // finally for later tests.
        ReflectionHelpers.setStaticField(Build.class, "HARDWARE", "ranchu");
        try {
            AlertDialog dialog = null;
            // The loop gives up after 200 tries, about 400 ms of sleep; if no dialog came, the
            // assert below fails on a null dialog.
            for (int i = 0; i < 200 && dialog == null; i++) {
                Thread.sleep(2);    // the check's Random is seeded with the time
                level2.start_button.performClick();
                dialog = ShadowAlertDialog.getLatestAlertDialog();
            }
            assertEquals("RRE:32\n\nZGf8NkiIZnoePB", shadowOf(dialog).getMessage().toString());
            // Launches from the earlier start clicks are cleared so the next started intent is the
            // mail one.
            shadowOf(level2).clearNextStartedActivities();
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent mail = shadowOf(level2).getNextStartedActivity();
            assertEquals("developer@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
            // The mail body must equal the part of the dialog message before the blank line.
            assertEquals("RRE:32", mail.getStringExtra(Intent.EXTRA_TEXT));
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "HARDWARE", hardware);
        }
    }
}
