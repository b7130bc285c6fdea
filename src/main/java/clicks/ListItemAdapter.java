/*
 * Shows each AboutItem's title in the row layout given at construction; that layout must hold a
 * TextView with id tv_title.
 */
package clicks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norritec.calendar_puzzle.R;

import items.AboutItem;

import java.util.ArrayList;

/** Adapter of the About list: one title per row. */
public class ListItemAdapter extends ArrayAdapter<AboutItem> {
    public ArrayList<AboutItem> items;
    public LayoutInflater inflater;
    public final int layoutRes;

    // kind 1 is the About list, the only one there is
    public ListItemAdapter(Context context, int layoutRes, ArrayList<AboutItem> items, int kind) {
        // The same list goes to ArrayAdapter, so the row count follows this items list.
        super(context, layoutRes, items);
        this.layoutRes = layoutRes;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and only its title is reset.
        View v = convertView != null ? convertView : inflater.inflate(layoutRes, parent, false);
        ((TextView) v.findViewById(R.id.tv_title)).setText(items.get(position).title);
        return v;
    }
}
