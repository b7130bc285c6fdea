package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The one helper of cal_puzzle.db: puzzles, solutions, pieces, history and the build record. */
public class PuzzleDbHelper extends SQLiteOpenHelper {

    public PuzzleDbHelper(Context context, String name) {
        super(context, name, null, 1);
    }

    // Runs only when no database file exists; CompatUtils.initializeDatabase normally copies the
    // shipped one (build 100) before any helper opens it.
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table puzzle ( id integer primary key autoincrement, month integer, day integer, n_sol integer )");
        db.execSQL("create table solution ( id integer primary key autoincrement, puzzle_id integer )");
        db.execSQL("create table piece ( puzzle_id integer, solution_id integer, row integer, col integer, piece_idx integer, xoffset integer )");
        db.execSQL("create table history ( id integer primary key autoincrement, month integer, day integer, elapse_ms integer, num_hint integer, photo blob )");
        db.execSQL("create table build ( id integer primary key autoincrement, BUILD_NUM integer )");
        db.execSQL("insert into build ( BUILD_NUM ) values ( 101 )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // one schema version; build 100 -> 101 is DbMigrationTask's work
    }
}
