/*
 * Checks that the solution viewer's count text and list agree with a direct database query for 29
 * February. The level-2 menu is built first, with AsyncTasks run inline and the looper idled, so
 * its database setup is done before the viewer opens.
 */
package com.norritec.act_viewer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import com.norritec.calendar_puzzle.Activity_main_level2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class Activity_viewerTest {

    // The spinners pick 29 February; the list shows one row per stored solution of that date.
    @Test
    public void listsTheSolutionsOfTheChosenDate() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Robolectric.buildActivity(Activity_main_level2.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Activity_viewer viewer = Robolectric.buildActivity(Activity_viewer.class).setup().get();

        // Month index 1 is February and day index 28 is the 29th; the day listener is then invoked
        // directly with position 28 so the viewer reloads for that date before the asserts.
        viewer.monthSpinner.setSelection(1);
        viewer.daySpinner.setSelection(28);
        viewer.daySpinner.getOnItemSelectedListener().onItemSelected(viewer.daySpinner, null, 28, 28);

        // The expected count and first id come from the same join, so the test holds for whatever
        // solutions the shipped data has.
        Cursor c = viewer.database.rawQuery("select solution.id from solution inner join puzzle on puzzle.id = solution.puzzle_id where month=2 and day=29", null);
        assertEquals("Solution : " + c.getCount(), viewer.countText.getText().toString());
        assertEquals(c.getCount(), viewer.listView.getAdapter().getCount());
        c.moveToFirst();
        TextView row = (TextView) viewer.listView.getAdapter().getView(0, null, viewer.listView);
        // Rows are numbered from 1 and show the solution's id.
        assertEquals("1. solution id " + c.getLong(0), row.getText().toString());
        c.close();
    }
}
