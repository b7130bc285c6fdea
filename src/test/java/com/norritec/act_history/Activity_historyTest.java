/*
 * Tests the history screen reached the way a user reaches it. The level-2 menu is set up, three
 * history rows are inserted, the history button is clicked and the started intent builds the
 * history activity. Helpers read a row's text only when both the view and its parent are visible,
 * and join the five statistics fields into one string. The tests cover month order, section
 * headers, statistics and the month filter. They also cover deleting a row by long press and
 * editing a row through the edit screen, with its result fed back to the list.
 */
package com.norritec.act_history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v4.media.session.h_2;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.norritec.calendar_puzzle.Activity_main_level2;
import com.norritec.calendar_puzzle.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import model.HistoryData;

@RunWith(RobolectricTestRunner.class)
public class Activity_historyTest {
    private Activity_history history;

    @Before
    public void openHistory() {
        // Inline AsyncTasks plus an idle main looper let the level-2 menu finish its startup
        // database work before the history rows are inserted.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity_main_level2 level2 = Robolectric.buildActivity(Activity_main_level2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Each row is month, day, elapsed ms and hints: 5 March (10 s, 1 hint), 2 January (20 s,
        // 0) and 1 March (30 s, 2).
        int[][] rows = {{3, 5, 10000, 1}, {1, 2, 20000, 0}, {3, 1, 30000, 2}};
        for (int[] r : rows) {
            HistoryData h = new HistoryData();
            h.month = r[0];
            h.day = r[1];
            h.elapseMs = r[2];
            h.numHint = r[3];
            h_2.insertHistory(level2, h);
        }
        level2.history_button.performClick();
        // Building the activity from the intent the menu started keeps whatever extras the menu
        // put in it.
        history = Robolectric.buildActivity(Activity_history.class, shadowOf(level2).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String rowText(int position, int id) {
        View row = history.historyAdapter.getView(position, null, history.listView);
        View v = row.findViewById(id);
        // A hidden view or hidden parent yields "", so a header that is not shown compares as an
        // empty string.
        return v.getVisibility() == View.VISIBLE && ((View) v.getParent()).getVisibility() == View.VISIBLE ? ((TextView) v).getText().toString() : "";
    }

    private String stats() {
        return history.numSolvedText.getText() + " " + history.hintCountText.getText() + " " + history.maxSolveTimeText.getText()
                + " " + history.minSolveTimeText.getText() + " " + history.avgSolveTimeText.getText();
    }

    // Rows come in month order with a header on each month's first row, the camera icon without a
    // photo, and the statistics sum them up; filtering by March keeps March's rows and statistics.
    @Test
    public void listStatisticsAndFilterByMonth() {
        assertEquals(3, history.historyAdapter.getCount());
        // Sorted by month then day, the rows are 2 January, 1 March and 5 March, and only the
        // first row of each month shows its header.
        assertEquals("January 2", rowText(0, R.id.tv_name));
        assertEquals("January", rowText(0, R.id.tv_sectionname));
        assertEquals("March", rowText(1, R.id.tv_sectionname));
        assertEquals("", rowText(2, R.id.tv_sectionname));
        assertEquals("00:00:10 ****", rowText(2, R.id.tv_elapse) + " " + rowText(2, R.id.tv_difficulty));
        View row = history.historyAdapter.getView(0, null, history.listView);
        assertEquals(R.drawable.icon_camera192, shadowOf(((ImageView) row.findViewById(R.id.iv_photo)).getDrawable()).getCreatedFromResId());
        // 3 solved, hints 1+0+2 = 3, maximum 30 s, minimum 10 s, average (10+20+30)/3 = 20 s.
        assertEquals("3 3 00:00:30 00:00:10 00:00:20", stats());

        shadowOf(history).clickMenuItem(R.id.menu_filter);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((RadioButton) dialog.findViewById(R.id.rad_filter_on)).setChecked(true);
        ((CheckBox) dialog.findViewById(R.id.cb_month)).setChecked(true);
        ((Spinner) dialog.findViewById(R.id.spinner_month)).setSelection(2);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, history.historyAdapter.getCount());
        assertEquals("March 1", rowText(0, R.id.tv_name));
        // With only March kept: 2 rows, hints 1+2 = 3, maximum 30 s, minimum 10 s, average
        // (30+10)/2 = 20 s.
        assertEquals("2 3 00:00:30 00:00:10 00:00:20", stats());
        // The filter menu item's icon turns into the filter-on drawable while the filter is
        // active.
        assertEquals(R.drawable.icon_filteron48, shadowOf(history.m.getItem(0).getIcon()).getCreatedFromResId());
    }

    // A long press asks, and YES deletes that row.
    @Test
    public void longPressDeletesTheRow() {
        // Long-pressing position 1 (1 March) and answering YES removes that row.
        history.listView.getOnItemLongClickListener().onItemLongClick(history.listView, null, 1, 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, history.historyAdapter.getCount());
        assertEquals("March 5", rowText(1, R.id.tv_name));
        // 2 January and 5 March remain: hints 0+1 = 1, maximum 20 s, minimum 10 s, average
        // (20+10)/2 = 15 s.
        assertEquals("2 1 00:00:20 00:00:10 00:00:15", stats());
    }

    // A tap opens the editor on that row; Cancel returns RESULT_CANCELED, OK writes the change back
    // to the database and keeps the photo.
    @Test
    public void editReachesTheDatabase() {
        // A photo blob on the January row lets the edit check that OK keeps it.
        history.database.execSQL("update history set photo = x'0102' where month = 1");
        history.listView.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult started = shadowOf(history).getNextStartedActivityForResult();
        Activity_history_edit cancel = Robolectric.buildActivity(Activity_history_edit.class, started.intent).setup().get();
        cancel.cancelButton.performClick();
        assertEquals(Activity.RESULT_CANCELED + " true", shadowOf(cancel).getResultCode() + " " + cancel.isFinishing());
        Activity_history_edit edit = Robolectric.buildActivity(Activity_history_edit.class, started.intent).setup().get();
        // The editor shows January's 20000 ms as 20 seconds.
        assertEquals("20", edit.secondsText.getText().toString());
        // Spinner indexes start at 0: 4 selects May and 9 selects day 10, matching the stored 5
        // and 10.
        edit.spinnerMonth.setSelection(4);
        edit.spinnerDay.setSelection(9);
        edit.secondsText.setText("42");
        edit.hintText.setText("3");
        edit.okButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // receiveResult delivers the editor's result to the history screen as if the editor had
        // returned; the stored values below show the write happened.
        shadowOf(history).receiveResult(started.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        // The edited row is found by the history_id extra that the list put into the editor's
        // intent.
        Cursor c = history.database.rawQuery("select month, day, elapse_ms, num_hint, hex(photo) from history where id=" + started.intent.getLongExtra("history_id", -1), null);
        c.moveToFirst();
        // 42 seconds is stored as 42000 ms, and hex(photo) 0102 shows the photo survived the edit.
        assertEquals("5 10 42000 3 0102", c.getInt(0) + " " + c.getInt(1) + " " + c.getLong(2) + " " + c.getInt(3) + " " + c.getString(4));
        c.close();
        // May 10 now sorts after both March rows, at position 2.
        assertEquals("May 10", rowText(2, R.id.tv_name));
    }
}
