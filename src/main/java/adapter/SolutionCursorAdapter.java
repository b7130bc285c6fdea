/*
 * Lists a cursor's rows as numbered lines "N. solution id X", with X from column 0. Counting,
 * moving and binding all go through the public cursor, context and inflater fields, so these must
 * be set before the list is drawn.
 */
package adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

/** Stored solutions of one date (rows solution.id, solution.puzzle_id), one row each. */
public final class SolutionCursorAdapter extends CursorAdapter {
    public Context context;
    public Cursor cursor;
    public LayoutInflater inflater;

    public SolutionCursorAdapter(Context context, Cursor cursor, boolean z) {
        super(context, cursor, z);
    }

    @Override
    public int getCount() {
        // A null cursor field gives an empty list instead of a crash.
        return cursor == null ? 0 : cursor.getCount();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // rows come from the cursor field, not the cursor CursorAdapter holds
        if (view == null) {
            view = newView(context, cursor, viewGroup);
        }
        cursor.moveToPosition(i);
        bindView(view, context, cursor);
        return view;
    }

    /**
     * Position 0 with 42 in column 0 shows "1. solution id 42"; the view must be a TextView, which
     * simple_list_item_1 gives.
     */
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view).setText((cursor.getPosition() + 1) + ". solution id " + cursor.getLong(0));
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        return inflater.inflate(android.R.layout.simple_list_item_1, viewGroup, false);
    }
}
