package com.google.android.gms.internal.play_billing;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;

import app.model.Puzzle;
import app.model.Solution;
import db.PuzzleDbHelper;
import puzzle.Piece;
import stats.HistoryStats;

/** Merged static helpers: the app's utilities and a SafeParcel size check. */
public class e0_2 {

    // refuses a field whose size is not the size of the raw read that follows
    public static void checkFieldSize(Parcel parcel, int header, int size) {
        int actual = SafeParcelReader.readSize(parcel, header);
        if (actual != size) {
            throw new SafeParcelReader.ParseException("Expected size " + size + " got " + actual + " (0x" + Integer.toHexString(actual) + ")", parcel);
        }
    }

    // the twelve month names of the current locale
    public static String[] monthNames() {
        return Arrays.copyOf(new DateFormatSymbols().getMonths(), 12);
    }

    // milliseconds as hh:mm:ss
    public static String formatElapsed(int millis) {
        int s = millis / 1000;
        return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    // number of history rows and hints used in them
    public static HistoryStats loadHistoryStats(Context context) {
        HistoryStats stats = new HistoryStats();
        PuzzleDbHelper helper = new PuzzleDbHelper(context, "cal_puzzle.db");
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor c = db.rawQuery("select count(*), sum(num_hint) from history", null);
        if (c.moveToFirst()) {
            stats.historyCount = c.getInt(0);
            stats.hintCount = c.getInt(1);
        }
        c.close();
        helper.close();
        return stats;
    }

    /*
     * Parse an import file (README, "Import file format"): a line "month day count" per puzzle,
     * then count lines, one per solution, of "row col piece_idx xoffset" per piece. Throws on any
     * other shape.
     */
    public static ArrayList<Puzzle> parsePuzzles(String text) {
        ArrayList<Puzzle> puzzles = new ArrayList<>();
        ArrayList<String> lines = new ArrayList<>();
        for (String line : text.split("\n")) {
            if (line.trim().length() != 0) {
                lines.add(line.trim());
            }
        }
        int i = 0;
        while (i < lines.size()) {
            String[] head = lines.get(i++).split("\\s+");
            if (head.length != 3) {
                throw new IllegalArgumentException("puzzle line " + i);
            }
            Puzzle puzzle = new Puzzle();
            puzzle.month = Integer.parseInt(head[0]);
            puzzle.day = Integer.parseInt(head[1]);
            puzzle.solutionCount = Integer.parseInt(head[2]);
            for (int k = 0; k < puzzle.solutionCount; k++) {
                String[] v = lines.get(i++).split("\\s+");
                if (v.length % 4 != 0) {
                    throw new IllegalArgumentException("solution line " + i);
                }
                Solution solution = new Solution();
                for (int j = 0; j < v.length; j += 4) {
                    Piece piece = new Piece();
                    piece.row = Integer.parseInt(v[j]);
                    piece.col = Integer.parseInt(v[j + 1]);
                    piece.type = Integer.parseInt(v[j + 2]);
                    piece.colOffset = Integer.parseInt(v[j + 3]);
                    solution.pieces.add(piece);
                }
                puzzle.solutions.add(solution);
            }
            puzzles.add(puzzle);
        }
        return puzzles;
    }
    // copy all of in to out in 8 KB steps
    public static void copyStream(java.io.InputStream in, java.io.OutputStream out) throws java.io.IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }

    // copy a file; 0 = done, 1 = failed
    public static int copyFile(java.io.File src, java.io.File dst) {
        try (java.io.FileInputStream in = new java.io.FileInputStream(src);
             java.io.FileOutputStream out = new java.io.FileOutputStream(dst)) {
            copyStream(in, out);
            return 0;
        } catch (java.io.IOException e) {
            e.printStackTrace();
            return 1;
        }
    }

    // copy a (SAF) document into the app folder <files>/share as fileName; arg1 1 = done, else obj = the error
    public static android.os.Message copyToShare(Context context, android.net.Uri uri, String fileName) {
        android.os.Message message = new android.os.Message();
        try (java.io.InputStream in = context.getContentResolver().openInputStream(uri);
             java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(context.getFilesDir(), "share/" + fileName))) {
            copyStream(in, out);
            message.arg1 = 1;
        } catch (Exception e) {
            message.obj = e.toString();
        }
        return message;
    }

    // extension of a file name, without the dot ("" when there is none)
    public static String fileExtension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1);
    }

    // share a backup file (chooser of ACTION_SEND)
    public static void shareFile(Context context, String filePath) {
        java.io.File file = new java.io.File(filePath);
        android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND);
        send.setType("application/octet-stream");
        send.putExtra(android.content.Intent.EXTRA_STREAM, androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file));
        send.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(android.content.Intent.createChooser(send, file.getName()));
    }

    // list dir into out: folders, and files whose extension is in filters ("*.*" = all), leaving out the names in exclude
    public static void listFolder(String dir, ArrayList<files.FileItem> out, ArrayList<String> exclude, String[] filters) {
        out.clear();
        java.io.File[] list = new java.io.File(dir).listFiles();
        if (list == null) return;
        for (java.io.File f : list) {
            if (exclude.contains(f.getName())) continue;
            boolean match = f.isDirectory();
            for (String filter : filters) {
                if (filter.equals("*.*") || filter.equalsIgnoreCase(fileExtension(f.getName()))) match = true;
            }
            if (!match) continue;
            files.FileItem item = new files.FileItem();
            item.name = f.getName();
            item.isDirectory = f.isDirectory();
            out.add(item);
        }
    }

    // yyyyMMddHHmmss to millis; 0 when s is not such a time (an undecoded string)
    public static long G(String s) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyyMMddHHmmss");
        format.setLenient(false);
        try {
            return format.parse(s).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    // write an e-mail to the addresses in to
    public static void sendEmail(Context context, String[] to, String subject, String body) {
        android.content.Intent mail = new android.content.Intent(android.content.Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:"));
        mail.putExtra(android.content.Intent.EXTRA_EMAIL, to);
        mail.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        mail.putExtra(android.content.Intent.EXTRA_TEXT, body);
        context.startActivity(mail);
    }

    // hidden label: not decoded, returned as it is
    public static String n0(String s) {
        return s;
    }

    // hidden string: not decoded, returned as it is
    public static String p0(String s) {
        return s;
    }
}
