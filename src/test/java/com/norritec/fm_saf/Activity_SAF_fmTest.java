/*
 * Runs the SAF folder browser against the provider registered by StorageProviderSetup, whose root
 * gets a folder, three files and a file inside the folder. Type 2 opens the tree given in TREE_URI
 * and returns a picked document. Type 1 first asks for a tree through the system picker and then
 * returns a folder and a file name. The sort choice made in one activity is checked again in a
 * fresh one.
 */
package com.norritec.fm_saf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.DocumentsContract;

import com.android.externalstorage.StorageProviderSetup;
import com.norritec.calendar_puzzle.R;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import safbrowser.SafEntry;

@RunWith(RobolectricTestRunner.class)
public class Activity_SAF_fmTest {
    File root;

    /**
     * File lengths come from the written text, so a.db is 3 bytes and b.db 1 byte; the size sort
     * below relies on that difference.
     */
    @Before
    public void setUp() throws IOException {
        root = StorageProviderSetup.register();
        new File(root, "sub").mkdir();
        write("a.db", "aaa");
        write("b.db", "b");
        write("notes.txt", "n");
        write("sub/inner.db", "i");
    }

    void write(String name, String text) throws IOException {
        FileWriter w = new FileWriter(new File(root, name));
        w.write(text);
        w.close();
    }

    /**
     * FILTER {"db"} lets through only files with the db extension, so notes.txt stays out of the
     * listings below.
     */
    Intent intent(int type) {
        return new Intent(RuntimeEnvironment.getApplication(), Activity_SAF_fm.class)
                .putExtra("TYPE", type).putExtra("FILTER", new String[]{"db"}).putExtra("APPNAME", "");
    }

    List<String> names(Activity_SAF_fm fm) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < fm.listView.getAdapter().getCount(); i++) {
            names.add(((SafEntry) fm.listView.getAdapter().getItem(i)).name);
        }
        return names;
    }

    @Test
    public void openListsTheFilteredFolderEntersAFolderGoesUpAndReturnsThePickedFile() {
        Intent intent = intent(2).putExtra("TREE_URI", StorageProviderSetup.rootTree().toString());
        Activity_SAF_fm fm = Robolectric.buildActivity(Activity_SAF_fm.class, intent).setup().get();
        // The folder lists before the files, which are in name order; the up button is disabled at
        // the tree's root.
        assertEquals(Arrays.asList("sub", "a.db", "b.db"), names(fm));
        assertFalse(fm.upDirButton.isEnabled());

        fm.listView.performItemClick(null, 0, 0);
        assertEquals(Arrays.asList("inner.db"), names(fm));
        // The path label follows the folder stack: "primary" at the root, "primary/sub" one level
        // down.
        assertEquals("primary/sub", fm.directoryView.getText().toString());
        assertTrue(fm.upDirButton.isEnabled());

        fm.upDirButton.performClick();
        assertEquals(Arrays.asList("sub", "a.db", "b.db"), names(fm));
        assertEquals("primary", fm.directoryView.getText().toString());

        // Position 2 is b.db; the result carries its document URI under the granted tree and its
        // name.
        fm.listView.performItemClick(null, 2, 2);
        assertEquals("b.db", fm.filenameEdit.getText().toString());
        fm.openSaveButton.performClick();
        ShadowActivity shadow = shadowOf(fm);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(DocumentsContract.buildDocumentUriUsingTree(StorageProviderSetup.rootTree(), "primary:b.db").toString(),
                shadow.getResultIntent().getStringExtra("DOC_URI_FILE"));
        assertEquals("b.db", shadow.getResultIntent().getStringExtra("FILENAME"));
    }

    @Test
    public void sortFollowsTheSpinnerAndTheOrderButtonAndIsKept() {
        Intent intent = intent(2).putExtra("TREE_URI", StorageProviderSetup.rootTree().toString());
        ActivityController<Activity_SAF_fm> controller = Robolectric.buildActivity(Activity_SAF_fm.class, intent).setup();
        Activity_SAF_fm fm = controller.get();
        // By size ascending, b.db (1 byte) comes before a.db (3 bytes); the toggle then reverses
        // the files while sub stays first.
        fm.sortSpinner.setSelection(2);   // size
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("sub", "b.db", "a.db"), names(fm));
        fm.findViewById(R.id.ibtn_sort).performClick();
        assertEquals(Arrays.asList("sub", "a.db", "b.db"), names(fm));
        // A second activity built from the same intent must restore the spinner position, the
        // unchecked order toggle and the list order that follows from them.
        controller.pause().stop().destroy();

        fm = Robolectric.buildActivity(Activity_SAF_fm.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, fm.sortSpinner.getSelectedItemPosition());
        assertFalse(fm.sortOrderToggle.isChecked());
        assertEquals(Arrays.asList("sub", "a.db", "b.db"), names(fm));
    }

    @Test
    public void saveInTheShownFolderAddsTheExtensionAndAsksBeforeOverwriting() {
        // Without TREE_URI, type 1 starts the tree picker; a result with read and write grants
        // makes the activity list the chosen root.
        Activity_SAF_fm fm = Robolectric.buildActivity(Activity_SAF_fm.class, intent(1)).setup().get();
        Intent picker = shadowOf(fm).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        shadowOf(fm).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(StorageProviderSetup.rootTree())
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        assertEquals(Arrays.asList("sub", "a.db", "b.db"), names(fm));

        fm.listView.performItemClick(null, 0, 0);   // into sub and back up: the root is sent back
        fm.upDirButton.performClick();
        // The typed name is completed with the filter's extension to A.db, and a dialog asks
        // before overwriting while the activity stays open.
        fm.filenameEdit.setText("A");
        fm.openSaveButton.performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("'A.db' " + fm.getString(R.string.fm_OVERWRITE), shadowOf(ask).getMessage());
        assertFalse(fm.isFinishing());

        // Confirming returns RESULT_OK with the shown folder's document URI and the completed
        // name.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fm.isFinishing());
        Intent result = shadowOf(fm).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(fm).getResultCode());
        assertEquals(DocumentsContract.buildDocumentUriUsingTree(StorageProviderSetup.rootTree(), "primary:").toString(),
                result.getStringExtra("DOC_URI_FOLDER"));
        assertEquals("A.db", result.getStringExtra("FILENAME"));
    }
}
