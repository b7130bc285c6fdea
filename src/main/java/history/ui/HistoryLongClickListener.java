/*
 * Long-press handler for the history list. It reads the record at the pressed position from the
 * activity's cursor and builds a message from the delete prompt, the record's name and its elapsed
 * text. That message goes to a z3_2 instance with the YES and NO strings, and a
 * DeleteHistoryEntryListener carrying the position and activity is attached afterwards.
 */
package history.ui;

import android.support.v4.media.session.h_2;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.DeleteHistoryEntryListener;
import androidx.appcompat.widget.z3_2;

import com.norritec.act_history.Activity_history;
import com.norritec.calendar_puzzle.R;

import model.HistoryData;

public final class HistoryLongClickListener implements AdapterView.OnItemLongClickListener {
    public final Activity_history activity;

    public HistoryLongClickListener(Activity_history activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView adapterView, View view, int position, long id) {
        Activity_history activity_history = this.activity;
        // The activity's own activity field is the context used for the name lookup and for
        // z3_2.a.
        Activity_history context = activity_history.activity;
        HistoryData item = h_2.readHistory(activity_history.cursor, position, false);
        // The result reads prompt, blank line, name, line break, elapsed text, with "\r\n" as the
        // line separator.
        String message = activity_history.getString(R.string.DELETE_DETAIL_ASK) + "\r\n\r\n" + item.getName(context) + "\r\n" + item.getElapsedText();
        z3_2 dialog = new z3_2();
        dialog.a(context, activity_history, activity_history.getString(R.string.MESSAGE), message, activity_history.getString(R.string.YES), activity_history.getString(R.string.NO));
        dialog.c();
        // The row position and the activity are passed to the dialog's handler, which is set
        // after the dialog is shown.
        dialog.h = new DeleteHistoryEntryListener(position, activity_history);
        // Returning true marks the long press as consumed, so the list does not also run its
        // normal click handling for it.
        return true;
    }
}
