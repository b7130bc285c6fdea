/*
 * Checks the one-time schema upgrade that opening the level-2 menu runs on a freshly initialised
 * database. CompatUtils seeds the database, and the test confirms the puzzle table starts with
 * three columns and build number 100. It then builds the activity and drains the main looper so
 * all posted work finishes. Next it verifies the added column, the per-date counts and the new
 * build number, and rewrites n_sol to show that a second resume leaves the data alone. Finally it
 * empties the build table and checks that reading the build record then reports id -1.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.media.session.h_2;

import com.norritec.calendar_puzzle.Activity_main_level2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.support.CompatUtils;
import db.PuzzleDbHelper;

@RunWith(RobolectricTestRunner.class)
public class DbMigrationTaskTest {

    // The first visit of the level-2 menu upgrades the shipped build-100 database: n_sol holds each
    // date's solution count and the build record says 101. Later visits change nothing.
    @Test
    public void firstVisitUpgradesBuild100Once() {
        // Runs AsyncTask bodies inline on the calling thread, so the database work the activity
        // starts is done before the looper is idled and the tables are read.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Application app = RuntimeEnvironment.getApplication();
        CompatUtils.initializeDatabase(app);
        assertEquals(3, CompatUtils.getTableColumnCount(app, "puzzle"));
        assertEquals(100, h_2.loadBuildRecord(app).buildNum);

        ActivityController<Activity_main_level2> controller = Robolectric.buildActivity(Activity_main_level2.class).setup();
        // Drains the main looper so completion callbacks and posted messages run before the schema
        // is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(4, CompatUtils.getTableColumnCount(app, "puzzle"));
        assertEquals(101, h_2.loadBuildRecord(app).buildNum);
        SQLiteDatabase db = new PuzzleDbHelper(app, "cal_puzzle.db").getWritableDatabase();
        // Counts the puzzles whose n_sol equals their own number of solution rows; 366 means every
        // date, 29 February included, got the right value.
        assertEquals(366L, DatabaseUtils.longForQuery(db, "select count(*) from puzzle where n_sol = (select count(*) from solution where puzzle_id = puzzle.id)", null));

        // With every n_sol forced to 7, a pause and resume shows the upgrade does not run again: a
        // second run would recompute the counts and fewer than 366 rows would still hold 7.
        db.execSQL("update puzzle set n_sol = 7");
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(366L, DatabaseUtils.longForQuery(db, "select count(*) from puzzle where n_sol = 7", null));
        assertEquals(4, CompatUtils.getTableColumnCount(app, "puzzle"));
        db.execSQL("delete from build");
        assertEquals(-1, h_2.loadBuildRecord(app).id);     // no build record
        db.close();
    }
}
