/*
 * Runs a one-time schema and data migration of the puzzle SQLite database off the UI thread,
 * moving the stored build number from 100 to 101. doInBackground reads the build record and acts
 * only at build 100. In that case it adds an n_sol column to the puzzle table if it is absent,
 * counts solutions per month and day, writes those counts into puzzle rows in one transaction,
 * then saves build 101. Each step opens and closes its own helper and connection. onPreExecute
 * shows the progress bar and starts a timer, and onPostExecute hides it, logs the duration and
 * notifies the handler.
 */
package app.billing;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.session.h_2;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.norritec.calendar_puzzle.Activity_main_level2;

import java.util.ArrayList;

import db.PuzzleDbHelper;
import model.BuildRecord;
import model.PuzzleCount;

//update DB, build num 100 -> 101
public final class DbMigrationTask extends AsyncTask<String, Integer, Void> {
    /**
     * Database file name passed to every PuzzleDbHelper the task creates, so all connections open
     * the same file.
     */
    private static final String DATABASE_NAME = "cal_puzzle.db";

    /**
     * Used as the Context for every helper and for loading the build record; it, progressBar and
     * handler are public and must be assigned before execute, since nothing here sets them.
     */
    public Activity_main_level2 activity;
    public PuzzleDbHelper dbHelper;
    public SQLiteDatabase database;
    public Handler handler;

    /**
     * Set on the UI thread in onPreExecute and read in onPostExecute, so elapsedTime spans the
     * whole background run.
     */
    public long startTime;
    public ProgressBar progressBar;
    public long elapsedTime;


    @Override
    protected Void doInBackground(String[] params) {
        String fn = params[0];
        // This connection stays open for the whole method and is closed only at the end, while the
        // migration steps use their own short-lived connections.
        dbHelper = new PuzzleDbHelper(activity, DATABASE_NAME);
        database = dbHelper.getWritableDatabase();
        if ((dbHelper == null) || (database == null)) {
            return null;
        }

        // A record id of -1 means no build row was found, which the code treats as build 100, so a
        // missing record still triggers the migration.
        BuildRecord build = h_2.loadBuildRecord(activity);
        int build_num;
        if (build.id != -1) {
            build_num = build.buildNum; //use the record
        } else {
            build_num = 100;                    //use default value
        }
        Log.v("ziprecovery", "db_version = " + build_num);
        // update db if version is 100
        if (build_num == 100) {
            Log.v("ziprecovery", "upgrade v101 ...");
            //check if column exist
            ArrayList<String> column_list = new ArrayList<>();
            final String TABLE_NAME = "puzzle";
            final PuzzleDbHelper dbHelper = new PuzzleDbHelper(activity, DATABASE_NAME);
            final SQLiteDatabase database = dbHelper.getReadableDatabase();
            if (database != null) {
                String query = "PRAGMA table_info( " + TABLE_NAME + " )";
                Cursor cursor = database.rawQuery(query, null);
                if (cursor.moveToFirst()) {
                    do {
                        String name = cursor.getString(1);
                        column_list.add(name);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                dbHelper.close();
                database.close();
            }
            boolean b_exist = false;
            for (int i = 0; i < column_list.size(); i++) {
                // The match is case-insensitive, so a column created as N_SOL also counts as
                // present.
                if (column_list.get(i).compareToIgnoreCase("n_sol") == 0) {
                    b_exist = true;
                }
            }
            // Adding the column only when it is absent keeps a rerun from failing on ALTER TABLE
            // with a duplicate column, which matters because the build number may not be saved
            // below.
            if (b_exist == false) {
                final PuzzleDbHelper dbHelper2 = new PuzzleDbHelper(activity, DATABASE_NAME);
                final SQLiteDatabase database2 = dbHelper2.getWritableDatabase();
                if (database2 != null) {
                    String query = "alter table puzzle add n_sol  integer";
                    database2.execSQL(query);
                    dbHelper2.close();
                    database2.close();
                }
            }
            // read solution count per puzzle
            ArrayList<PuzzleCount> puzzle_sol_list = new ArrayList<>();
            final PuzzleDbHelper dbHelper3 = new PuzzleDbHelper(activity, DATABASE_NAME);
            final SQLiteDatabase database3= dbHelper3.getReadableDatabase();
            if (database3 != null) {
                try {
                    //show all sol count
                    String sql = "select puzzle.id, month, day , count(*) as cnt\n" +
                            "from solution\n" +
                            "inner join puzzle\n" +
                            "on puzzle.id = solution.puzzle_id\n" +
                            "group by month , day";

                    Cursor cursor = database3.rawQuery(sql, null);
                    if (cursor.moveToFirst()) {
                        do {
                            PuzzleCount pzl = new PuzzleCount();
                            pzl.id = cursor.getLong(cursor.getColumnIndex("id"));
                            pzl.month = cursor.getInt(cursor.getColumnIndex("month"));
                            pzl.day = cursor.getInt(cursor.getColumnIndex("day"));
                            pzl.count = cursor.getInt(cursor.getColumnIndex("cnt"));
                            puzzle_sol_list.add(pzl);
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                } catch (Exception ex) {
                    // A query failure is only logged, leaving the list empty or partial, so the
                    // update step then writes fewer rows or none.
                    Log.i("ziprecovery", ex.getMessage());
                }
                dbHelper3.close();
                database3.close();
            }
            // update n_sol
            final PuzzleDbHelper dbHelper4 = new PuzzleDbHelper(activity, DATABASE_NAME);
            final SQLiteDatabase database4 = dbHelper4.getWritableDatabase();
            if (database4 != null) {
                // Compiled once and rebound for each row; month and day are written back with the
                // values just read, so only n_sol actually changes.
                final SQLiteStatement ss = database4.compileStatement("update puzzle set month=? , day=?, n_sol=? where id=?");
                // Running all updates in one transaction makes them commit together; if any
                // execute throws, endTransaction in the finally block rolls back because
                // setTransactionSuccessful was never reached.
                database4.beginTransaction();
                try {
                    for (int i = 0; i < puzzle_sol_list.size(); i++) {
                        PuzzleCount pzl = puzzle_sol_list.get(i);
                        ss.clearBindings();
                        ss.bindLong(1, pzl.month);
                        ss.bindLong(2, pzl.day);
                        ss.bindLong(3, pzl.count);
                        ss.bindLong(4, pzl.id);
                        ss.execute();
                    }
                    ss.close();
                    database4.setTransactionSuccessful();
                } finally {
                    database4.endTransaction();
                }
                database4.close();
                dbHelper4.close();
            }
            //save update to db build 101
            BuildRecord newBuild = h_2.loadBuildRecord(activity);
            newBuild.buildNum = 101;
            final PuzzleDbHelper dbHelper5 = new PuzzleDbHelper(activity, DATABASE_NAME);
            final SQLiteDatabase writable_DB = dbHelper5.getWritableDatabase();
            if ((writable_DB != null) && (newBuild.id != -1)) {
                ContentValues values = new ContentValues();
                values.put("BUILD_NUM", newBuild.buildNum);
                // rows_affected is 1 when the build row with that id exists and 0 otherwise.
                int rows_affected = writable_DB.update("build", values, "id=" + newBuild.id, null);
                Log.v("ziprecovery", "Update build : " + newBuild.buildNum + ", id=" + newBuild.id + ", rows affected=" + rows_affected);
            }
            dbHelper5.close();
            writable_DB.close();
        }
        // this.database and dbHelper here are the fields opened at the start, since the locals of
        // the same names exist only inside the if block.
        this.database.close();
        dbHelper.close();
        return null;
    }

    /*

        =============== UI TASK ============================

     */
    @Override
    public void onPreExecute() {                                                               //before performing the actual task
        // Runs on the UI thread before doInBackground, so progressBar must already be set.
        progressBar.setVisibility(View.VISIBLE);
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onPostExecute(Void v) {                                                         //after performing the actual task
        progressBar.setVisibility(View.GONE);
        elapsedTime = System.currentTimeMillis() - startTime;
        Log.v("ziprecovery", "=== Migration DB completed : " + elapsedTime + " ms");
        if (handler != null) {
            Message msg = new Message();
            // arg1 of 1000 tells the receiving handler that the migration has finished; it is sent
            // only if a handler was assigned.
            msg.arg1 = 1000;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onProgressUpdate(Integer[] values) {
    }



} /* end of class */
