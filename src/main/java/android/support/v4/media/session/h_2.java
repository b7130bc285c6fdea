package android.support.v4.media.session;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;

import db.PuzzleDbHelper;
import model.BuildRecord;
import model.HistoryData;
import puzzle.Piece;

/** Static app helpers: history rows, dialogs, files. */
public final class h_2 {

    // make a directory and its parents
    public static void makeDirs(String dirPath) {
        new File(dirPath).mkdirs();
    }

    // history row at position of the history list query, its photo only when withPhoto
    public static HistoryData readHistory(Cursor c, int position, boolean withPhoto) {
        HistoryData h = readHistoryHeader(c, position);
        h.day = c.getInt(c.getColumnIndex("day"));
        h.elapseMs = c.getLong(c.getColumnIndex("elapse_ms"));
        h.numHint = c.getInt(c.getColumnIndex("num_hint"));
        h.difficulty = c.getString(c.getColumnIndex("difficulty"));
        if (withPhoto) {
            h.photo = c.getBlob(c.getColumnIndex("photo"));
        }
        return h;
    }

    // id, month and section (the month) of the row at position
    public static HistoryData readHistoryHeader(Cursor c, int position) {
        c.moveToPosition(position);
        HistoryData h = new HistoryData();
        h.id = c.getLong(c.getColumnIndex("id"));
        h.month = c.getInt(c.getColumnIndex("month"));
        h.section = h.month;
        return h;
    }

    // insert a history row
    public static void insertHistory(Context context, HistoryData h) {
        PuzzleDbHelper helper = new PuzzleDbHelper(context, "cal_puzzle.db");
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("month", h.month);
        values.put("day", h.day);
        values.put("elapse_ms", h.elapseMs);
        values.put("num_hint", h.numHint);
        values.put("photo", h.photo == null ? new byte[0] : h.photo);
        db.insert("history", null, values);
        helper.close();
    }

    // piece rows, e.g. where = "where solution_id=" + id
    public static ArrayList<Piece> loadPieces(Context context, String where) {
        ArrayList<Piece> pieces = new ArrayList<>();
        PuzzleDbHelper helper = new PuzzleDbHelper(context, "cal_puzzle.db");
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor c = db.rawQuery("select puzzle_id, solution_id, row, col, piece_idx, xoffset from piece " + where, null);
        while (c.moveToNext()) {
            Piece p = new Piece();
            p.puzzleId = c.getLong(0);
            p.solutionId = c.getLong(1);
            p.row = c.getInt(2);
            p.col = c.getInt(3);
            p.type = c.getInt(4);
            p.colOffset = c.getInt(5);
            pieces.add(p);
        }
        c.close();
        helper.close();
        return pieces;
    }

    // the build record, id -1 when there is none
    public static BuildRecord loadBuildRecord(Context context) {
        BuildRecord b = new BuildRecord();
        PuzzleDbHelper helper = new PuzzleDbHelper(context, "cal_puzzle.db");
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor c = db.rawQuery("select id, BUILD_NUM from build limit 1", null);
        if (c.moveToFirst()) {
            b.id = c.getLong(0);
            b.buildNum = c.getInt(1);
        }
        c.close();
        helper.close();
        return b;
    }

    // message box with an OK button
    public static void showMessage(Context context, String title, String message) {
        new android.app.AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    // rate us: the store page of this app
    public static void rateApp(android.app.Activity activity) {
        com.android.billingclient.api.AdList.openStorePage(activity, activity.getPackageName());
    }

    // the number in s; -1 when s is not a number (an undecoded string)
    public static int d(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
