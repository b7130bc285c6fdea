/*
 * Copies a file from a URI in the background with copyToShare while a progress dialog that cannot
 * be cancelled is shown, then posts the outcome to a handler. The caller must set activity,
 * fileUri, fileName, hostActivity and progressDialog before execute, and onPreExecute uses
 * progressDialog without a null check. The message gets arg1 1000 and the file name on success, or
 * arg1 1001 and copyToShare's obj on failure.
 */
package app.backup;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.internal.play_billing.e0_2;
import com.norritec.Activity_database.Activity_database;

public final class CloudCopyTask extends AsyncTask<String, Integer, Void> {
    public Activity_database activity;
    public long elapsedMillis;
    public String fileName;
    public Uri fileUri;
    public Activity_database hostActivity;
    public Message resultMessage;
    public Handler resultHandler;
    public ProgressDialog progressDialog;
    public long startTime;

    @Override // android.os.AsyncTask
    public Void doInBackground(String... params) {
        // At least one argument must be passed to execute, because params[0] is read.
        String firstArg = params[0];
        this.resultMessage = new Message();
        Message message = e0_2.copyToShare(this.activity, this.fileUri, this.fileName);
        // Only an arg1 of 1 from copyToShare counts as success; any other value gives the failure
        // reply.
        if (message.arg1 == 1) {
            Message reply = this.resultMessage;
            int code = Activity_database.messageCode;
            reply.arg1 = 1000;
            this.resultMessage.obj = this.fileName;
        } else {
            Message reply = this.resultMessage;
            int code = Activity_database.messageCode;
            reply.arg1 = 1001;
            this.resultMessage.obj = message.obj;
        }
        return null;
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Void result) {
        // Measured from the start time stored in onPreExecute.
        this.elapsedMillis = System.currentTimeMillis() - this.startTime;
        Log.v("ziprecovery", "=== copy cloud file = " + this.elapsedMillis + " ms");
        // The dialog is dismissed only while the host activity is not finishing and the dialog is
        // still showing.
        if (!this.hostActivity.isFinishing() && this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        // With no handler set, the result is dropped.
        if (this.resultHandler != null) {
            this.resultHandler.sendMessage(this.resultMessage);
        }
    }

    @Override // android.os.AsyncTask
    public void onPreExecute() {
        ProgressDialog progressDialog = this.progressDialog;
        progressDialog.setMessage("");
        progressDialog.setCancelable(false);
        progressDialog.show();
        this.startTime = System.currentTimeMillis();
    }

    @Override // android.os.AsyncTask
    public void onProgressUpdate(Integer... values) {
    }
}
