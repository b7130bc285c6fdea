package com.norritec.act_history_add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.media.session.h_2;

import com.norritec.act_inapp.Activity_inapp;
import com.norritec.calendar_puzzle.Activity_main_level2;
import com.norritec.calendar_puzzle.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import db.PuzzleDbHelper;
import model.HistoryData;

@RunWith(RobolectricTestRunner.class)
public class Activity_history_addTest {
    private Activity_history_add add;

    @Before
    public void openAddScreen() {
        // tries begin at the level-2 menu, which migrates the shipped database
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity_main_level2 level2 = Robolectric.buildActivity(Activity_main_level2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        level2.start_button.performClick();
        add = Robolectric.buildActivity(Activity_history_add.class, shadowOf(level2).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int icon() {
        return shadowOf(add.startPauseButton.getDrawable()).getCreatedFromResId();
    }

    // Picking 6 October shows its 7 solutions and five stars and loads one of them; hints show three
    // pieces at most, cancel resets the stopwatch, it runs and pauses, and done stores the date, the
    // paused time and the hints as a row.
    @Test
    public void doneSavesTheDateTheStopwatchTimeAndTheHints() {
        add.spinnerMonth.setSelection(9);
        add.spinnerDay.setSelection(5);
        shadowOf(Looper.getMainLooper()).idle();
        SQLiteDatabase db = new PuzzleDbHelper(add, "cal_puzzle.db").getReadableDatabase();
        assertEquals(add.getString(R.string.solution) + " : 7", add.solutionText.getText().toString());
        assertEquals(add.getString(R.string.difficulty) + " : *****", add.difficultyText.getText().toString());
        assertEquals(1L, DatabaseUtils.longForQuery(db, "select count(*) from solution where puzzle_id=(select id from puzzle where month=10 and day=6) and id=" + add.solutionId, null));

        for (int i = 0; i < 4; i++) add.hintButton.performClick();    // three at most
        assertEquals(add.getString(R.string.hint) + " : 3", add.hintText.getText().toString());

        add.startPauseButton.performClick();
        add.cancelButton.performClick();    // resets the stopwatch
        assertEquals("00:00:00 -1 " + R.drawable.icon_start, add.elapseText.getText() + " " + add.startTime + " " + icon());
        add.startPauseButton.performClick();
        assertEquals(R.drawable.icon_pause, icon());
        add.startTime -= 65000;     // as if started 65 s ago
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:01:05", add.elapseText.getText().toString());
        add.startPauseButton.performClick();
        assertEquals(R.drawable.icon_start, icon());
        add.doneButton.performClick();

        assertTrue(add.isFinishing());
        Cursor c = db.rawQuery("select month, day, elapse_ms, num_hint from history", null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals(10, c.getInt(0));
        assertEquals(6, c.getInt(1));
        assertEquals(65000, c.getLong(2));
        assertEquals(3, c.getInt(3));
        c.close();
    }

    // Without the hint unlock, hints stop once those used in the history plus those shown here
    // reach 200: the purchase dialog comes instead, and its second button opens the purchase screen.
    @Test
    public void the200thHintIsRefused() {
        HistoryData h = new HistoryData();
        h.month = 1;
        h.day = 1;
        h.numHint = 199;
        h_2.insertHistory(add, h);

        add.hintButton.performClick();
        add.hintButton.performClick();
        assertEquals(add.getString(R.string.hint) + " : 1", add.hintText.getText().toString());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(add.getString(R.string.hh345214), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity_inapp.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
    }
}
