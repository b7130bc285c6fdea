/*
 * Exercises the database screen's four jobs end to end on the real database file: backup, restore,
 * delete history and import. setUp runs AsyncTasks inline, registers the document provider and
 * builds the activity. The SAF picker is simulated by answering its start request with tree and
 * document URIs under the provider's root folder. Helpers count rows through a fresh helper, add
 * one history row, fetch the latest dialog and drain the main looper. Each button flow needs that
 * drain before its result dialog or toast is checked.
 */
package com.norritec.Activity_database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.widget.EditText;

import com.android.externalstorage.StorageProviderSetup;
import com.google.android.gms.internal.play_billing.e0_2;
import com.norritec.calendar_puzzle.R;
import com.norritec.fm_saf.Activity_SAF_fm;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import db.PuzzleDbHelper;

@RunWith(RobolectricTestRunner.class)
public class Activity_databaseTest {
    ActivityController<Activity_database> controller;
    Activity_database act;
    File root;

    @Before
    public void setUp() {
        // Inline execution makes the background copies and imports finish synchronously, so idle()
        // alone is enough to see their results.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The provider is registered before the activity is built, so document URIs under the root
        // resolve; root is the folder those URIs point into.
        root = StorageProviderSetup.register();
        controller = Robolectric.buildActivity(Activity_database.class).setup();
        act = controller.get();
    }

    long count(String table) {
        // A new helper per count, closed afterwards, so no connection stays open between steps.
        PuzzleDbHelper helper = new PuzzleDbHelper(act, "cal_puzzle.db");
        long n = DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), table);
        helper.close();
        return n;
    }

    void addHistory() {
        PuzzleDbHelper helper = new PuzzleDbHelper(act, "cal_puzzle.db");
        // One history row (1 January 2... month 1, day 2, 3000 ms, no hints); the tests rely only
        // on there being exactly one.
        helper.getWritableDatabase().execSQL("insert into history (month, day, elapse_ms, num_hint) values (1, 2, 3000, 0)");
        helper.close();
    }

    AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // the job's button opens the SAF dialog, which gives back the document root/name (to a screen
    // recreated meanwhile when recreate)
    void pick(int button, String name) {
        pick(button, name, false);
    }

    void pick(int button, String name, boolean recreate) {
        // The job's button must start the file manager for a result with TYPE 2; popping the
        // started request gives the request code to answer.
        act.findViewById(button).performClick();
        ShadowActivity.IntentForResult started = shadowOf(act).getNextStartedActivityForResult();
        Intent open = started.intent;
        assertEquals(Activity_SAF_fm.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("TYPE", 0));
        // The reply carries the root tree URI, a document URI for primary:name inside that tree,
        // and the bare file name.
        Intent result = new Intent().putExtra("TREE_URI", StorageProviderSetup.rootTree().toString())
                .putExtra("DOC_URI_FILE", DocumentsContract.buildDocumentUriUsingTree(StorageProviderSetup.rootTree(), "primary:" + name).toString())
                .putExtra("FILENAME", name);
        // Recreating before the result is delivered checks that a screen rebuilt while the picker
        // was open still handles the reply.
        if (recreate) act = controller.recreate().get();
        act.onActivityResult(started.requestCode, Activity.RESULT_OK, result);
        idle();
    }

    void write(String name, String text) throws IOException {
        FileWriter w = new FileWriter(new File(root, name));
        w.write(text);
        w.close();
    }

    @Test
    public void backupCopiesTheDatabaseUnderTheTypedNameAndSharesIt() {
        addHistory();
        act.findViewById(R.id.btn_backup).performClick();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();   // empty name: nothing
        idle();
        // After idling, the dialog is closed and no activity was started, so an empty name does
        // nothing.
        assertFalse(dialog().isShowing());
        assertNull(shadowOf(act).getNextStartedActivity());

        act.findViewById(R.id.btn_backup).performClick();
        ((EditText) shadowOf(dialog()).getView()).setText("no");
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();   // Cancel: nothing
        idle();
        assertFalse(new File(act.appFolder, "no.db").exists());

        act.findViewById(R.id.btn_backup).performClick();
        ((EditText) shadowOf(dialog()).getView()).setText("gone/mine");   // no such folder: the copy fails
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The failure message starts with the localised copy-failure text followed by a space and
        // further detail.
        assertTrue(shadowOf(dialog()).getMessage().toString().startsWith(act.getString(R.string.db_COPY_FAIL) + " "));
        assertNull(shadowOf(act).getNextStartedActivity());

        act.findViewById(R.id.btn_backup).performClick();
        ((EditText) shadowOf(dialog()).getView()).setText(" mine ");
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        File backup = new File(act.appFolder, "mine.db");
        // A length equal to the live database file shows the whole file was copied.
        assertEquals(act.getDatabasePath("cal_puzzle.db").length(), backup.length());
        Intent chooser = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream URI ends with the backup's name, so the chooser sends the new copy.
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/mine.db"));
    }

    @Test
    public void restoreRefusesAnInvalidDatabaseAndReplacesTheCurrentOneWithAValidOne() throws IOException {
        addHistory();
        // good.db is copied while the history row still exists, so it holds that row; the copy is
        // expected to return 0.
        assertEquals(0, e0_2.copyFile(act.getDatabasePath("cal_puzzle.db"), new File(root, "good.db")));
        write("bad.db", "not a database");
        SQLiteDatabase db = new PuzzleDbHelper(act, "cal_puzzle.db").getWritableDatabase();
        // History is cleared afterwards, so a later restore of good.db shows up as the count going
        // back to 1.
        db.execSQL("delete from history");
        db.close();

        pick(R.id.btn_restore, "gone.db");   // the copy fails (1001)
        assertTrue(shadowOf(dialog()).getMessage().toString().startsWith(act.getString(R.string.db_COPY_FAIL) + " "));

        // bad.db holds plain text and must fail validation; history staying at 0 shows the current
        // database was not replaced.
        pick(R.id.btn_restore, "bad.db");
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(act.getString(R.string.DB_NOT_COMPATIBLE), ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("history"));

        // good.db is restored through a recreated screen, and the info text then reports one
        // history row.
        pick(R.id.btn_restore, "good.db", true);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(act.getString(R.string.DB_RESTORE_COMPLETE), shadowOf(dialog()).getMessage());
        assertEquals(1, count("history"));
        assertEquals(act.getString(R.string.history) + ": 1", act.infoText.getText().toString());
    }

    @Test
    public void deleteHistoryEmptiesTheHistoryAfterYes() {
        addHistory();
        // The button only asks first; the deletion runs after the positive button.
        act.findViewById(R.id.btn_delete_history).performClick();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, count("history"));
        assertEquals(act.getString(R.string.DELETE_HISTORY_COMPLETE), shadowOf(dialog()).getMessage());
        assertEquals(act.getString(R.string.history) + ": 0", act.infoText.getText().toString());
    }

    @Test
    public void importAddsThePuzzlesOfATextFileOrReportsAFileItCannotParse() throws IOException {
        long puzzles = count("puzzle");
        long pieces = count("piece");
        // new.txt adds one puzzle and two pieces, as the counts below check; broken.txt has a
        // first line of only two numbers.
        write("new.txt", "2 30 1\n0 0 1 0 1 2 3 1\n");
        write("broken.txt", "2 30\n");

        pick(R.id.btn_import, "new.txt");
        assertEquals(act.getString(R.string.db_IMPORT_COMPLETE), shadowOf(dialog()).getMessage());
        assertEquals(puzzles + 1, count("puzzle"));
        assertEquals(pieces + 2, count("piece"));

        pick(R.id.btn_import, "broken.txt");
        assertEquals(act.getString(R.string.db_IMPORT_FAIL), shadowOf(dialog()).getMessage());
        // The failed import leaves the puzzle count where it was, so no row from the broken file
        // remains.
        assertEquals(puzzles + 1, count("puzzle"));
    }
}
