package fileicons;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.norritec.calendar_puzzle.R;

import safbrowser.SafEntry;

/** Icon of a row of the SAF browser: folder or file. */
public class IconProvider {
    public final Context context;

    public IconProvider(Context context) {
        this.context = context;
    }

    public Drawable getIcon(SafEntry se) {
        return context.getDrawable(se.isDirectory ? R.drawable.fm_folder : R.drawable.fm_file);
    }
}
