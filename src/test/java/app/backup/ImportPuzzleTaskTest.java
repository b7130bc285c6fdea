/*
 * Runs ImportPuzzleTask against the app's puzzle database under Robolectric. Each import writes
 * text to a file, runs the task synchronously and returns its result code, and rows() reads the
 * tables back as one string for comparison.
 */
package app.backup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ProgressBar;

import com.norritec.Activity_database.Activity_database;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.support.CompatUtils;
import db.PuzzleDbHelper;

@RunWith(RobolectricTestRunner.class)
public class ImportPuzzleTaskTest {
    /**
     * Each date is a header of month, day and n_sol, followed by one line per solution of
     * quadruples (row col piece_idx xoffset), eight pieces per line. For example, the third piece
     * of the first date is 1 2 12 -1.
     */
    static final String TWO_DATES = "3 5 1\n"
            + "0 0 1 0 0 3 25 0 1 2 12 -1 1 3 50 0 2 5 60 -1 3 0 33 0 3 6 43 -2 5 2 23 -2\n\n"
            + "7 20 2\n"
            + "0 0 10 0 0 2 1 0 0 4 56 0 1 4 50 0 2 0 20 0 3 2 28 0 3 6 43 -2 5 0 32 0\n"
            + "0 0 10 0 0 2 1 0 0 4 56 0 1 4 50 0 2 0 20 0 3 2 28 0 3 6 43 -2 5 0 32 0\n";

    private static int importFile(Activity_database activity, String text) throws Exception {
        File file = new File(activity.getCacheDir(), "import.txt");
        FileOutputStream out = new FileOutputStream(file);
        out.write(text.getBytes("UTF-8"));
        out.close();
        ImportPuzzleTask task = new ImportPuzzleTask();
        task.activity = activity;
        task.filePath = file.getPath();
        task.progressBar = new ProgressBar(activity);
        task.execute("");
        // The main looper is paused; idle() runs what the task posted back to it, so resultMessage
        // is set before arg1 is read.
        shadowOf(Looper.getMainLooper()).idle();
        return task.resultMessage.arg1;
    }

    private static String rows(Activity_database activity, String sql) {
        SQLiteDatabase db = new PuzzleDbHelper(activity, "cal_puzzle.db").getReadableDatabase();
        Cursor c = db.rawQuery(sql, null);
        String s = "";
        while (c.moveToNext()) {
            for (int i = 0; i < c.getColumnCount(); i++) {
                // Columns are space-separated and each row ends with a semicolon; an SQL NULL
                // comes back as null and prints as "null".
                s += c.getString(i) + (i + 1 < c.getColumnCount() ? " " : ";");
            }
        }
        c.close();
        db.close();
        return s;
    }

    // A file with two dates adds their puzzles, solutions and pieces with joined ids and reports
    // 1003, on the build-100 table (no n_sol) and on the build-101 one (n_sol stored).
    @Test
    public void importsTwoDatesOnBothTableShapes() throws Exception {
        // Runs the background work inline on the test thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        CompatUtils.initializeDatabase(RuntimeEnvironment.getApplication());
        Activity_database activity = Robolectric.buildActivity(Activity_database.class).setup().get();
        // Each group's row count is its number of pieces. A piece joins only when both its
        // solution id and its puzzle id match, so the counts check that the ids were linked.
        String joined = "select month, day, n_sol, count(*) from puzzle inner join solution on solution.puzzle_id = puzzle.id"
                + " inner join piece on piece.solution_id = solution.id and piece.puzzle_id = puzzle.id where puzzle.id > 366 group by puzzle.id";

        assertEquals(1003, importFile(activity, TWO_DATES));
        // The first import meets a puzzle table without n_sol, hence the literal null. Date 3 5
        // has one solution of 8 pieces, and 7 20 has two, so 16.
        assertEquals("3 5 null 8;7 20 null 16;", rows(activity, joined.replace("n_sol", "null")));
        assertEquals("1 2 12 -1;", rows(activity, "select row, col, piece_idx, xoffset from piece where puzzle_id = 367 limit 1 offset 2"));

        SQLiteDatabase db = new PuzzleDbHelper(activity, "cal_puzzle.db").getWritableDatabase();
        // Gives the table the build-101 shape before the second import.
        db.execSQL("alter table puzzle add n_sol integer");
        db.close();
        assertEquals(1003, importFile(activity, TWO_DATES));
        // The earlier rows keep null, while the new ones store n_sol 1 and 2.
        assertEquals("3 5 null 8;7 20 null 16;3 5 1 8;7 20 2 16;", rows(activity, joined));
    }

    // A file that does not parse reports 1002 and adds nothing.
    @Test
    public void malformedFileReports1002AndInsertsNothing() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        CompatUtils.initializeDatabase(RuntimeEnvironment.getApplication());
        Activity_database activity = Robolectric.buildActivity(Activity_database.class).setup().get();
        String counts = "select (select count(*) from puzzle), (select count(*) from solution), (select count(*) from piece)";
        String before = rows(activity, counts);
        // The cases are: two solutions declared but one short line given, a header without n_sol,
        // a solution line of seven numbers, and a month that is not a number.
        assertEquals(1002, importFile(activity, "3 5 2\n0 0 1 0 0 3 25 0\n"));
        assertEquals(1002, importFile(activity, "3 5\n0 0 1 0\n"));
        assertEquals(1002, importFile(activity, "3 5 1\n0 0 1 0 0 3 25\n"));
        assertEquals(1002, importFile(activity, "March 5 1\n0 0 1 0\n"));
        // Unchanged counts show that no failed file left partial rows.
        assertEquals(before, rows(activity, counts));
    }
}
