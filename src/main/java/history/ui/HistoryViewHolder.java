/*
 * Caches the seven child views of one history row, so HistoryCursorAdapter.getView can refill a
 * recycled row without looking them up again.
 */
package history.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class HistoryViewHolder {
    public TextView difficultyText;
    public TextView elapsedText;
    public ImageView hintImage;
    public TextView nameText;
    public ImageView photo;
    public TextView sectionNameText;
    public LinearLayout sectionLayout;
}
