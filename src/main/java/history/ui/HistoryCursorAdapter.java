/*
 * Builds each history row itself in getView, while CursorAdapter's bindView is empty and newView
 * returns null. Counts and data come from the public cursor field, not the cursor given to the
 * super constructor. inflater, activity, context, myapp and monthNames must be assigned before any
 * row is drawn. Each row reads a HistoryData at its position through h_2.readHistory. It then
 * fills a recycled HistoryViewHolder with the name, photo, elapsed text, difficulty and an
 * optional section header, and picks a background from dark mode and myapp.listSelected.
 */
package history.ui;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.support.v4.media.session.h_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norritec.act_history.Activity_history;
import com.norritec.calendar_puzzle.Myapp;
import com.norritec.calendar_puzzle.R;

import model.HistoryData;

import app.support.CompatUtils;

public final class HistoryCursorAdapter extends CursorAdapter {
    public Activity_history activity;
    public Activity_history context;
    public Myapp myapp;
    public LayoutInflater inflater;
    /**
     * Kept separate from the cursor CursorAdapter holds. Only this one is read, so rows appear
     * only once it is set.
     */
    public Cursor cursor;
    public String[] monthNames;

    public HistoryCursorAdapter(Context context, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
    }

    @Override
    public int getCount() {
        // A null cursor yields zero rows.
        return cursor == null ? 0 : cursor.getCount();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself as an Integer, not a record. getItemId does the same, so ids
        // follow position rather than the data.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        HistoryViewHolder historyViewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.cursoradapter_history, null);
            historyViewHolder = new HistoryViewHolder();
            historyViewHolder.nameText = (TextView) view.findViewById(R.id.tv_name);
            historyViewHolder.photo = (ImageView) view.findViewById(R.id.iv_photo);
            historyViewHolder.elapsedText = (TextView) view.findViewById(R.id.tv_elapse);
            historyViewHolder.sectionLayout = (LinearLayout) view.findViewById(R.id.ll_section);
            historyViewHolder.sectionNameText = (TextView) view.findViewById(R.id.tv_sectionname);
            historyViewHolder.difficultyText = (TextView) view.findViewById(R.id.tv_difficulty);
            historyViewHolder.hintImage = (ImageView) view.findViewById(R.id.iv_hint);
            // The holder is kept in the tag so recycled views skip the findViewById lookups.
            view.setTag(historyViewHolder);
        } else {
            historyViewHolder = (HistoryViewHolder) view.getTag();
        }
        Cursor cursor = this.cursor;
        if (cursor == null) {
            // With no cursor, a recycled view is returned still showing its previous row's
            // contents.
            return view;
        }
        HistoryData item = h_2.readHistory(cursor, i, true);
        historyViewHolder.nameText.setText(item.getName(this.activity));
        Bitmap b = item.getPhotoBitmap();
        // A missing or zero-byte bitmap shows the camera icon. Otherwise the result of
        // getDisplayPhoto is shown, not b itself.
        if (b == null || b.getByteCount() == 0) {
            historyViewHolder.photo.setImageResource(R.drawable.icon_camera192);
        } else {
            historyViewHolder.photo.setImageBitmap(item.getDisplayPhoto(this.activity));
        }
        historyViewHolder.elapsedText.setText(item.getElapsedText());
        historyViewHolder.difficultyText.setText(item.difficulty);
        // A section header is shown on the first row of each section
        if (i == 0 || h_2.readHistoryHeader(this.cursor, i - 1).section != h_2.readHistoryHeader(this.cursor, i).section) {
            // The section must lie between 1 and monthNames.length. Section 0 or a larger value
            // throws ArrayIndexOutOfBoundsException.
            historyViewHolder.sectionLayout.setVisibility(View.VISIBLE);
            // Sections are numbered from 1, so section 1 uses monthNames[0].
            historyViewHolder.sectionNameText.setText(this.monthNames[item.section - 1]);
        } else {
            historyViewHolder.sectionLayout.setVisibility(View.GONE);
        }
        // The background depends on the theme and on listSelected at this row's position.
        // listSelected needs at least as many entries as the cursor has rows.
        if (CompatUtils.isDarkMode(this.context)) {
            if (!this.myapp.listSelected[i]) {
                view.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.listview_dark_theme_bg));
            } else {
                view.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.listview_dark_highlight_bg));
            }
        } else if (!this.myapp.listSelected[i]) {
            view.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.listview_light_theme_bg));
        } else {
            view.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.listview_light_highlight_bg));
        }
        // Cleared on every row, so a recycled view never keeps an earlier hint image.
        historyViewHolder.hintImage.setImageBitmap(null);
        return view;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        return null;
    }
}
