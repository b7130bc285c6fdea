/*
 * Groups static helpers for the app's SQLite file cal_puzzle.db, the display, emulator signs and
 * purchase lists. Each database helper opens its own PuzzleDbHelper and closes it before
 * returning, so they share no open connection. initializeDatabase puts the shipped file in place
 * and has an effect only when no file exists yet.
 */
package app.support;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import com.google.android.gms.internal.play_billing.e0_2;

import db.PuzzleDbHelper;

/** Static app helpers: screen, database, decoding, emulator check. */
public final class CompatUtils {

    // first start: put the shipped puzzle database (assets/cal_puzzle.db, build 100) in place
    public static void initializeDatabase(Context context) {
        File file = context.getDatabasePath("cal_puzzle.db");
        // An existing file is kept as it is, so rows added later survive restarts; only a start
        // with no file copies the asset.
        if (file.exists()) {
            return;
        }
        // The databases directory may not exist before anything has been opened, and
        // FileOutputStream does not create parent directories.
        file.getParentFile().mkdirs();
        try {
            InputStream in = context.getAssets().open("cal_puzzle.db");
            FileOutputStream out = new FileOutputStream(file);
            e0_2.copyStream(in, out);
            out.close();
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // number of columns of a table of cal_puzzle.db
    public static int getTableColumnCount(Context context, String table) {
        PuzzleDbHelper helper = new PuzzleDbHelper(context, "cal_puzzle.db");
        SQLiteDatabase db = helper.getReadableDatabase();
        // Limit "1" keeps the read small; the column count comes from the statement, so it is
        // right even for an empty table.
        Cursor c = db.query(table, null, null, null, null, null, null, "1");
        int count = c.getColumnCount();
        c.close();
        helper.close();
        return count;
    }

    // the database file at path opens and has the app's five tables
    public static boolean isDatabaseValid(Context context, String path) {
        SQLiteDatabase db = null;
        try {
            // Opened read-only, so checking a candidate file never changes it.
            db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
            Cursor c = db.rawQuery("select count(*) from sqlite_master where type='table' and name in ('puzzle', 'solution', 'piece', 'history', 'build')", null);
            c.moveToFirst();
            // Table names are unique in sqlite_master, so 5 means all five names are present;
            // extra tables do not matter.
            boolean valid = c.getInt(0) == 5;
            c.close();
            return valid;
        } catch (RuntimeException e) {
            return false;
        } finally {
            if (db != null) db.close();
        }
    }

    public static void deleteHistoryRows(Context context) {
        PuzzleDbHelper helper = new PuzzleDbHelper(context, "cal_puzzle.db");
        // A null where clause removes every row; the table itself stays.
        helper.getWritableDatabase().delete("history", null, null);
        helper.close();
    }

    // screen diagonal in inches (phone or tablet)
    public static double getScreenDiagonalInches(android.app.Activity activity) {
        android.util.DisplayMetrics dm = new android.util.DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Pixels over dots per inch gives inches: 1080 px at 400 dpi is 2.7 in, 2340 px at 400 dpi
        // is 5.85 in, and the diagonal is about 6.44 in.
        double x = dm.widthPixels / dm.xdpi;
        double y = dm.heightPixels / dm.ydpi;
        return Math.sqrt(x * x + y * y);
    }

    // the hidden "NNN=..." strings are not decoded: the argument comes back unchanged
    public static String decodeStringPayload(String s) {
        return s;
    }

    // emulator signs in the Build fields, one bit each (0 = none)
    public static kotlinx.coroutines.scheduling.h_2 detectEmulatorFlags(android.app.Activity activity) {
        kotlinx.coroutines.scheduling.h_2 r = new kotlinx.coroutines.scheduling.h_2();
        // Each test ORs in its own bit, so signs add up: a generic fingerprint and ranchu hardware
        // give 1 | 32 = 33, and all six give 63.
        if (android.os.Build.FINGERPRINT.startsWith("generic") || android.os.Build.FINGERPRINT.startsWith("unknown")) r.a |= 1;
        if (android.os.Build.MODEL.contains("google_sdk") || android.os.Build.MODEL.contains("Emulator") || android.os.Build.MODEL.contains("Android SDK built for")) r.a |= 2;
        if (android.os.Build.MANUFACTURER.contains("Genymotion")) r.a |= 4;
        if (android.os.Build.BRAND.startsWith("generic") && android.os.Build.DEVICE.startsWith("generic")) r.a |= 8;
        if (android.os.Build.PRODUCT.contains("sdk") || android.os.Build.PRODUCT.contains("vbox86p") || android.os.Build.PRODUCT.contains("emulator")) r.a |= 16;
        if (android.os.Build.HARDWARE.contains("goldfish") || android.os.Build.HARDWARE.contains("ranchu") || android.os.Build.HARDWARE.contains("vbox86")) r.a |= 32;
        return r;
    }

    public static boolean isDarkMode(Context context) {
        // Only UI_MODE_NIGHT_YES counts; an undefined night mode reads as light.
        return (context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    public static android.graphics.drawable.Drawable loadDrawable(Context context, int resId) {
        return androidx.core.content.ContextCompat.getDrawable(context, resId);
    }

    public static android.graphics.Bitmap loadBitmap(Context context, int resId) {
        return android.graphics.BitmapFactory.decodeResource(context.getResources(), resId);
    }

    // adds the product ids of the purchases to out
    public static void applyPurchaseList(java.util.ArrayList out, java.util.List purchases) {
        // out is not cleared first, so each call adds to what it already holds, in purchase order.
        for (int i = 0; i < purchases.size(); i++) {
            out.addAll(((com.android.billingclient.api.Purchase) purchases.get(i)).a());
        }
    }
}
