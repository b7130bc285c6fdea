package model;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.media.session.h_2;

import com.norritec.act_history.Activity_history;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.support.CompatUtils;
import db.PuzzleDbHelper;

@RunWith(RobolectricTestRunner.class)
public class FilterSettingsTest {

    private static void add(Application app, int month, int day, long ms, int hints) {
        HistoryData h = new HistoryData();
        h.month = month;
        h.day = day;
        h.elapseMs = ms;
        h.numHint = hints;
        h_2.insertHistory(app, h);
    }

    private static String shown(Activity_history a) {
        a.refreshList();
        return a.numSolvedText.getText() + " " + a.historyAdapter.getCount() + " " + a.hintCountText.getText();
    }

    // The history screen's list and statistics keep the rows of the filter's month and/or day, and
    // all rows when the filter is off.
    @Test
    public void whereSelectsRowsOfTheEnabledMonthAndDay() {
        Application app = RuntimeEnvironment.getApplication();
        CompatUtils.initializeDatabase(app);
        SQLiteDatabase db = new PuzzleDbHelper(app, "cal_puzzle.db").getWritableDatabase();
        db.execSQL("alter table puzzle add n_sol integer");
        db.execSQL("update puzzle set n_sol = 50 where month = 3");
        db.close();
        add(app, 3, 5, 1000, 1);
        add(app, 3, 6, 2000, 0);
        add(app, 4, 5, 4000, 2);
        Activity_history a = Robolectric.buildActivity(Activity_history.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3 3 3", shown(a));
        assertEquals("00:00:04", a.maxSolveTimeText.getText().toString());

        a.filter.enabled = true;
        a.filter.month = 3;
        a.filter.day = 5;
        a.filter.useMonth = true;
        assertEquals("2 2 1", shown(a));
        a.filter.useDay = true;
        assertEquals("1 1 1", shown(a));
        HistoryData h = h_2.readHistory(a.cursor, 0, true);
        assertEquals("3 5 1000 1 3 ***", h.month + " " + h.day + " " + h.elapseMs + " " + h.numHint + " " + h.section + " " + h.difficulty);
        a.filter.useMonth = false;
        assertEquals("2 2 3", shown(a));
        h = h_2.readHistory(a.cursor, 1, true);
        assertEquals("4 *****", h.section + " " + h.difficulty);
        a.filter.enabled = false;
        assertEquals("3 3 3", shown(a));
    }
}
