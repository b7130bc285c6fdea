/*
 * Runs the job picked by a backup or restore dialog once the user answers, choosing the job by the
 * mode given to the constructor. In mode 0 the holder's d field carries the name the user typed.
 * The app's cal_puzzle.db file is copied into the app folder under that name, and the copy is then
 * passed to shareFile. In any other mode the stored object is a file path: the file is checked,
 * copied next to the live database, swapped in, and the activity reloads its data. Only a result
 * of 0 does any work.
 */
package app.backup;

import android.support.v4.media.session.h_2;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.widget.z3_2;

import com.google.android.gms.internal.play_billing.e0_2;
import com.norritec.Activity_database.Activity_database;
import com.norritec.calendar_puzzle.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import app.dialog.DialogResultListener;
import app.support.CompatUtils;

public final class BackupRestoreListener implements DialogResultListener {
    /**
     * 0 selects the backup job; any other value selects the restore job.
     */
    public final int doWhat;
    public final Activity_database activity;
    /**
     * For backup, the z3_2 holder whose d field holds the typed name; for restore, the import path
     * as a String.
     */
    public final Object obj;

    public BackupRestoreListener(Activity_database activity_database, Object obj, int mode) {
        this.doWhat = mode;
        this.activity = activity_database;
        this.obj = obj;
    }

    @Override // app.dialog.DialogResultListener
    public final void onDialogResult(int result) {
        Activity_database activity_database = this.activity;
        Object obj = this.obj;
        switch (this.doWhat) {
            case 0:
                // 0 is the OK answer; DialogButtonListener reports 1 for the other button, and
                // that returns without doing anything.
                if (result == 0) {
                    String fileName = (String) ((z3_2) obj).d;
                    // An empty name does nothing, and DialogButtonListener has already trimmed it,
                    // so a name of only spaces is empty too.
                    if (fileName.length() != 0) {
                        // Example: "march" becomes "march.db", while "march.db" is kept as it is.
                        if (!fileName.endsWith(".db")) {
                            fileName = fileName.concat(".db");
                        }
                        String backupPath = activity_database.appFolder.getPath() + "/" + fileName;
                        File databasePath = activity_database.context.getDatabasePath("cal_puzzle.db");
                        File file = new File(backupPath);
                        // Any earlier backup with the same name is removed first; the result of
                        // delete is ignored.
                        file.delete();
                        Log.i("ziprecovery", "src : " + databasePath.getAbsolutePath() + "\r\ndst : " + backupPath);
                        // Both streams close when the block ends; on an IOException the error is
                        // shown and nothing is shared.
                        try (FileInputStream fileInputStream = new FileInputStream(databasePath);
                             FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                            e0_2.copyStream(fileInputStream, fileOutputStream);
                        } catch (IOException e) {
                            e.printStackTrace();
                            h_2.showMessage(activity_database.context, activity_database.getString(R.string.app_name), activity_database.getString(R.string.db_COPY_FAIL) + " " + e);
                            return;
                        }
                        int code = Activity_database.messageCode;
                        Log.d("ziprecovery", "onDialogOK: done backup db");
                        // Sharing happens only after the copy finished without an exception.
                        e0_2.shareFile(activity_database.context, backupPath);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (result == 0) {
                    String importPath = (String) obj;
                    Log.v("ziprecovery", "about :: import_db_handler() " + importPath);
                    Activity_database context = activity_database.context;
                    // An incompatible file stops here with a toast, and the live database is not
                    // touched.
                    if (!CompatUtils.isDatabaseValid(context, importPath)) {
                        Toast.makeText(context, activity_database.getString(R.string.DB_NOT_COMPATIBLE), Toast.LENGTH_LONG).show();
                        return;
                    }
                    File importFile = new File(importPath);
                    File targetPath = context.getDatabasePath("cal_puzzle.db");
                    // The file is copied beside the live database, which is replaced only when the
                    // copy is whole; then the data is reloaded.
                    File copyPath = new File(targetPath.getPath() + ".restore");
                    // The three steps short-circuit in order. A non-zero copy result stops before
                    // the live database is deleted, and a failed delete stops before the rename.
                    if (e0_2.copyFile(importFile, copyPath) == 0 && targetPath.delete() && copyPath.renameTo(targetPath)) {
                        h_2.showMessage(context, activity_database.getString(R.string.app_name), activity_database.getString(R.string.DB_RESTORE_COMPLETE));
                        activity_database.reloadData();
                        return;
                    } else {
                        // The .restore copy is removed on every failure path, however far the
                        // steps got.
                        copyPath.delete();
                        h_2.showMessage(context, activity_database.getString(R.string.app_name), context.getString(R.string.DB_RESTORE_FAIL));
                        return;
                    }
                }
                return;
        }
    }
}
