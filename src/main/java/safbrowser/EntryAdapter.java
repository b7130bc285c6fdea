/*
 * Turns the SafEntry list into rows. Every field must be set before the ListView asks for rows,
 * since getCount and getView read them without checks.
 */
package safbrowser;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norritec.calendar_puzzle.R;

import java.util.ArrayList;

import fileicons.IconProvider;

/** Rows of Activity_SAF_fm: icon (clickable, tag = position) and name. */
public class EntryAdapter extends BaseAdapter {
    public ArrayList<SafEntry> entries;
    public LayoutInflater inflater;
    public IconProvider iconProvider;
    public View.OnClickListener clickListener;

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so they follow the order of entries.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused, and every view in it is reset below so it never shows the
        // previous entry.
        if (view == null) {
            view = inflater.inflate(R.layout.listadapter_fm_saf, parent, false);
        }
        SafEntry se = entries.get(position);
        ImageView icon = view.findViewById(R.id.iv_icon);
        icon.setImageDrawable(iconProvider.getIcon(se));
        // The boxed position lets the one shared clickListener find which entry's icon was tapped.
        icon.setTag(position);
        icon.setOnClickListener(clickListener);
        ((TextView) view.findViewById(R.id.tv_name)).setText(se.name);
        return view;
    }
}
