/*
 * Deletes one history row after the user confirms: the list position is turned into the row id
 * through the activity's cursor, the row is deleted, then the list is refreshed.
 */
package androidx.appcompat.app;

import android.support.v4.media.session.h_2;

import com.norritec.act_history.Activity_history;

import app.dialog.DialogResultListener;
import model.HistoryData;

/** "Delete this history entry?": YES (0) deletes the row at position and refreshes the list. */
public final class DeleteHistoryEntryListener implements DialogResultListener {
    public final int position;
    public final Activity_history activity;

    public DeleteHistoryEntryListener(int position, Activity_history activity) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onDialogResult(int result) {
        if (result == 0) {
            // Reading without the photo skips the blob; position must still match the current
            // cursor, so this read comes before refreshList.
            HistoryData h = h_2.readHistory(activity.cursor, position, false);
            activity.database.delete("history", "id=?", new String[]{String.valueOf(h.id)});
            activity.refreshList();
        }
    }
}
