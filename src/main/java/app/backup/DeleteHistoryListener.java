/*
 * When a confirm dialog returns 0, deletes the history rows, shows a completion message and
 * reloads the activity's data; any other result does nothing.
 */
package app.backup;

import android.support.v4.media.session.h_2;

import com.norritec.Activity_database.Activity_database;
import com.norritec.calendar_puzzle.R;

import app.dialog.DialogResultListener;
import app.support.CompatUtils;

public final class DeleteHistoryListener implements DialogResultListener {
    public final Object activity;

    public DeleteHistoryListener(Object activity) {
        this.activity = activity;
    }

    @Override // app.dialog.DialogResultListener
    public void onDialogResult(int result) {
        if (result != 0) {
            return;
        }
        // The stored object must be an Activity_database, or this cast throws.
        Activity_database activity_database = (Activity_database) this.activity;
        CompatUtils.deleteHistoryRows(activity_database.context);
        h_2.showMessage(activity_database.context, activity_database.getString(R.string.app_name), activity_database.getString(R.string.DELETE_HISTORY_COMPLETE));
        activity_database.reloadData();
    }
}
