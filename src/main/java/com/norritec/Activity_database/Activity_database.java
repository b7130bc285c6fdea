/*
 * Runs the database screen. Backup and delete-history open a dialog with a listener. Restore and
 * import open Activity_SAF_fm to pick a document, using the job number as the request code. A
 * picked document is copied by CloudCopyTask into appFolder. The copy's result reaches onJobResult
 * through handler: for a restore it asks before restoring, and for an import it starts
 * ImportPuzzleTask. That task's result comes back to onJobResult in turn. pickJob, appFolder,
 * handler and progressBar are the state shared along this path.
 */
package com.norritec.Activity_database;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.media.session.h_2;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.f_2;
import androidx.appcompat.widget.z3_2;

import com.google.android.gms.internal.play_billing.e0_2;
import com.norritec.calendar_puzzle.MyLangCompat;
import com.norritec.calendar_puzzle.Myapp;
import com.norritec.calendar_puzzle.R;
import com.norritec.fm_saf.Activity_SAF_fm;

import java.io.File;

import app.backup.BackupRestoreListener;
import app.backup.CloudCopyTask;
import app.backup.DeleteHistoryListener;
import app.backup.ImportPuzzleTask;

/**
 * Database screen: backup, restore, delete history, import puzzles. A picked document is first
 * copied into appFolder (CloudCopyTask); the result messages (messageCode + 0..3) come to handler.
 */
public class Activity_database extends MyLangCompat {
    public static int messageCode = 1000;   // 1000 copied, 1001 copy failed, 1002 import failed, 1003 imported
    public Activity_database context = this;
    public File appFolder;
    public f_2 handler;
    public ProgressBar progressBar;
    public TextView infoText;
    /**
     * Set in pick and set again from requestCode when a result arrives, so onJobResult branches on
     * the job that produced the copied file.
     */
    public int pickJob;                     // 1 restore, 2 import

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_database);
        // onJobResult joins the copied file name to this folder to get the path that restore or
        // import reads.
        appFolder = new File(((Myapp) getApplication()).buildSharePath());
        // The same handler object is given to both CloudCopyTask and ImportPuzzleTask, so every
        // job result ends in onJobResult.
        handler = new f_2(this, 5);
        progressBar = findViewById(R.id.progressbar);
        infoText = findViewById(R.id.tv_info);
        // Run once at creation so the history count shows at once; it runs again after a finished
        // import.
        reloadData();
    }

    public void reloadData() {
        // Each call opens the database through loadHistoryStats and runs a count query; only
        // historyCount is shown, and the hint sum it also loads is not displayed.
        infoText.setText(getString(R.string.history) + ": " + e0_2.loadHistoryStats(this).historyCount);
    }

    public void OnBackupBtn_Click(View v) {
        z3_2 dlg = new z3_2();
        // Listener mode 0 is the backup case; the restore confirmation in onJobResult builds the
        // same listener type with a path and mode 1.
        dlg.f(this, this, getString(R.string.db_BACKUP), getString(R.string.db_BACKUP_NAME), getString(R.string.OK), getString(R.string.CANCEL), new BackupRestoreListener(this, dlg, 0));
        dlg.c();
    }

    public void OnRestoreBtn_Click(View v) {
        // Job 1 doubles as the request code, and the picker offers only files with the db
        // extension.
        pick(1, "db");
    }

    public void OnImportBtn_Click(View v) {
        // Job 2, limited to txt files, which are later parsed as puzzle imports.
        pick(2, "txt");
    }

    public void OnDeleteHistoryBtn_Click(View v) {
        z3_2 dlg = new z3_2();
        dlg.a(this, this, getString(R.string.app_name), getString(R.string.db_DELETE_HISTORY_ASK), getString(R.string.YES), getString(R.string.NO));
        dlg.c();
        dlg.h = new DeleteHistoryListener(this);
    }

    // open a file of the given extension with the SAF dialog, starting in the last folder used
    public void pick(int job, String extension) {
        pickJob = job;
        Intent i = new Intent(this, Activity_SAF_fm.class);
        i.putExtra("TYPE", 2);
        i.putExtra("FILTER", new String[]{extension});
        i.putExtra("APPNAME", getString(R.string.app_name));
        // Defaults to an empty string the first time, before any pick has stored a tree URI.
        i.putExtra("TREE_URI", getSharedPreferences("pref", MODE_PRIVATE).getString("TREE_URI", ""));
        startActivityForResult(i, job);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick starts no copy and leaves pickJob as set in pick.
        if (resultCode != RESULT_OK) return;
        pickJob = requestCode;
        // Remembers the folder the user picked in so the next pick starts there; commit writes
        // synchronously.
        getSharedPreferences("pref", MODE_PRIVATE).edit().putString("TREE_URI", data.getStringExtra("TREE_URI")).commit();
        CloudCopyTask task = new CloudCopyTask();
        task.activity = this;
        task.hostActivity = this;
        task.fileUri = Uri.parse(data.getStringExtra("DOC_URI_FILE"));
        task.fileName = data.getStringExtra("FILENAME");
        task.resultHandler = handler;
        task.progressDialog = new ProgressDialog(this);
        // The task reads its inputs from the fields set above, so all of them must be assigned
        // before execute.
        task.execute("");
    }

    // results of CloudCopyTask and ImportPuzzleTask (androidx.appcompat.app.f_2 kind 5)
    public void onJobResult(Message msg) {
        String appName = getString(R.string.app_name);
        switch (msg.arg1) {
            case 1000:
                // For example, a folder path ending in share and msg.obj "backup.db" give a path
                // ending in share/backup.db.
                String path = appFolder.getPath() + "/" + msg.obj;
                // Any job other than 1 is treated as an import.
                if (pickJob == 1) {
                    z3_2 dlg = new z3_2();
                    dlg.a(this, this, appName, getString(R.string.db_RESTORE_ASK), getString(R.string.YES), getString(R.string.NO));
                    dlg.c();
                    dlg.h = new BackupRestoreListener(this, path, 1);
                } else {
                    ImportPuzzleTask task = new ImportPuzzleTask();
                    task.activity = this;
                    task.filePath = path;
                    task.resultHandler = handler;
                    task.progressBar = progressBar;
                    task.execute("");
                }
                break;
            case 1001:
                h_2.showMessage(this, appName, getString(R.string.db_COPY_FAIL) + " " + msg.obj);
                break;
            case 1002:
                h_2.showMessage(this, appName, getString(R.string.db_IMPORT_FAIL));
                break;
            // Catches 1003 and any other code, so an unexpected arg1 is also reported as a
            // completed import.
            default:
                h_2.showMessage(this, appName, getString(R.string.db_IMPORT_COMPLETE));
                reloadData();
                break;
        }
    }
}
