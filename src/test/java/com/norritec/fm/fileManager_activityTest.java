/*
 * Drives the plain-file manager over a small folder tree built under the app's files dir. Each
 * activity is started from a PATH and a TYPE extra, and its list is read back through the adapter.
 * The test checks that only the top level is listed at first, that tapping a folder enters it and
 * the toggle reverses the order, that mode 1 takes a tapped file's name, and that mode 0 opens a
 * tapped file with a view intent.
 */
package com.norritec.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class fileManager_activityTest {

    /**
     * Each row is read through its toString, so folders come back with a trailing slash, as
     * "docs/", and files by their bare name.
     */
    List<String> names(fileManager_activity fm) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < fm.listView.getAdapter().getCount(); i++) {
            names.add(fm.listView.getAdapter().getItem(i).toString());
        }
        return names;
    }

    fileManager_activity start(File dir, int mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), fileManager_activity.class)
                .putExtra("PATH", dir.getPath()).putExtra("TYPE", mode);
        return Robolectric.buildActivity(fileManager_activity.class, intent).setup().get();
    }

    @Test
    public void tappingAFolderListsItAndTappingAFileTakesItsNameOrOpensIt() throws IOException {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "fm");
        new File(dir, "docs").mkdirs();
        for (String name : new String[]{"top.txt", "docs/b.txt", "docs/a.db", "docs/config.txt"}) {
            new File(dir, name).createNewFile();
        }
        fileManager_activity fm = start(dir, 1);
        // Only the started folder's own entries are listed: docs/ before top.txt, with the three
        // files inside docs not yet shown.
        assertEquals(Arrays.asList("docs/", "top.txt"), names(fm));

        fm.listView.performItemClick(null, 0, 0);
        assertEquals(dir.getPath() + "/docs", fm.pathText.getText().toString());
        assertEquals(Arrays.asList("a.db", "b.txt"), names(fm));
        // The toggle reverses the name order, so a.db, b.txt becomes b.txt, a.db.
        fm.sortOrderToggle.performClick();
        assertEquals(Arrays.asList("b.txt", "a.db"), names(fm));

        // In mode 1, tapping a file only copies its name into the name field; in mode 0 below,
        // position 1 (top.txt) starts a view intent typed text/plain.
        fm.listView.performItemClick(null, 0, 0);
        assertEquals("b.txt", fm.fileNameEdit.getText().toString());

        fm = start(dir, 0);
        fm.listView.performItemClick(null, 1, 1);
        Intent view = shadowOf(fm).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().getPath().endsWith("/fm/top.txt"));
        assertEquals("text/plain", view.getType());
    }
}
