/*
 * Checks CompatUtils' setup and maintenance of the puzzle database against its real tables. The
 * first test walks all 366 month/day pairs and loads the pieces of one solution per date. It lays
 * each piece's shape on a 7-by-7 board and proves the pieces cover 41 distinct allowed cells,
 * leaving free only the month's cell and the day's cell. It then shows that a second
 * initialisation keeps an existing database. The second test checks that deleting history keeps
 * the puzzles, and that the validity check fails once the build table is gone.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.media.session.h_2;

import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import db.PuzzleDbHelper;
import model.HistoryData;
import puzzle.Piece;
import puzzle.PieceShape;

@RunWith(RobolectricTestRunner.class)
public class CompatUtilsTest {

    // A fresh install gets the shipped database: a real solution for every date the spinners offer
    // (1 January, 29 February, 31 December among them), drawn as the add screen draws hints.
    @Test
    public void freshInstallHasASolutionForEveryDate() {
        Application app = RuntimeEnvironment.getApplication();
        CompatUtils.initializeDatabase(app);
        SQLiteDatabase db = new PuzzleDbHelper(app, "cal_puzzle.db").getReadableDatabase();
        // February gets 29 days so the leap day is covered, and the loop visits 366 dates in all.
        int[] days = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        for (int m = 1; m <= 12; m++) {
            for (int d = 1; d <= days[m - 1]; d++) {
                Cursor c = db.rawQuery("select solution.id from solution inner join puzzle on puzzle.id = solution.puzzle_id where month=? and day=?",
                        new String[]{"" + m, "" + d});
                assertTrue(m + "/" + d, c.moveToFirst());
                HashSet<Integer> covered = new HashSet<>();
                int cells = 0;
                for (Piece p : h_2.loadPieces(app, "where solution_id=" + c.getLong(0))) {
                    int[][] g = PieceShape.get(p.type).cells;
                    for (int r = 0; r < g.length; r++) {
                        for (int k = 0; k < g[0].length; k++) {
                            if (g[r][k] == 1) {
                                // The board column adds the piece's col, the column inside its
                                // shape grid and its colOffset; only grid entries equal to 1 are
                                // occupied.
                                int row = p.row + r, col = p.col + k + p.colOffset;
                                // Allowed cells are columns 0–5 in rows 0–1, all seven columns in
                                // rows 2–5 and columns 0–2 in row 6, 12 + 28 + 3 = 43 cells; row
                                // 6, column 3, for example, fails.
                                assertTrue(row >= 0 && row < 7 && col >= 0 && col < 7 && (row < 2 ? col < 6 : row < 6 || col < 3));
                                // Cells are keyed as row*7+col, so two pieces on one cell would
                                // leave covered.size() below cells.
                                covered.add(row * 7 + col);
                                cells++;
                            }
                        }
                    }
                }
                c.close();
                assertEquals(41, cells);
                assertEquals(41, covered.size());
                // Month m sits at row (m-1)/6 and column (m-1)%6; for December that is 11/6 = 1
                // and 11%6 = 5, which gives key 12.
                assertFalse(covered.contains((m - 1) / 6 * 7 + (m - 1) % 6));
                // Day d has key 14+d-1, seven days per row from row 2; day 31 gives key 44, which
                // is row 6, column 2.
                assertFalse(covered.contains(14 + d - 1));
            }
        }
        // an existing database is kept
        db.execSQL("delete from piece");
        // With the piece table emptied, a second initialisation that leaves it empty shows the
        // existing file is not replaced by the shipped copy.
        CompatUtils.initializeDatabase(app);
        assertEquals(0, h_2.loadPieces(app, "").size());
        db.close();
    }

    @Test
    public void deleteHistoryRowsKeepsPuzzlesAndValidityFollowsTables() {
        Application app = RuntimeEnvironment.getApplication();
        CompatUtils.initializeDatabase(app);
        HistoryData h = new HistoryData();
        h.month = 2;
        h.day = 29;
        // A 29 February row gives the history table something to delete.
        h_2.insertHistory(app, h);
        assertTrue(CompatUtils.isDatabaseValid(app, app.getDatabasePath("cal_puzzle.db").getPath()));
        CompatUtils.deleteHistoryRows(app);
        SQLiteDatabase db = new PuzzleDbHelper(app, "cal_puzzle.db").getReadableDatabase();
        Cursor c = db.rawQuery("select (select count(*) from history), (select count(*) from puzzle)", null);
        c.moveToFirst();
        assertEquals(0, c.getInt(0));
        assertEquals(366, c.getInt(1));
        c.close();
        // Removing the build table is enough to make isDatabaseValid return false for the same
        // file.
        db.execSQL("drop table build");
        assertFalse(CompatUtils.isDatabaseValid(app, app.getDatabasePath("cal_puzzle.db").getPath()));
    }
}
