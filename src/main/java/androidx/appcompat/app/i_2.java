package androidx.appcompat.app;

import android.support.v4.media.session.h_2;

import com.norritec.act_history.Activity_history;

import app.dialog.DialogResultListener;
import model.HistoryData;

/** "Delete this history entry?": YES (0) deletes the row at position and refreshes the list. */
public final class i_2 implements DialogResultListener {
    public final int a;
    public final Activity_history b;

    public i_2(int position, Activity_history activity) {
        this.a = position;
        this.b = activity;
    }

    @Override
    public final void onDialogResult(int result) {
        if (result == 0) {
            HistoryData h = h_2.readHistory(b.cursor, a, false);
            b.database.delete("history", "id=?", new String[]{String.valueOf(h.id)});
            b.refreshList();
        }
    }
}
