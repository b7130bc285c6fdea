/*
 * One listener class serves both dialog buttons, chosen by which. OK stores the checked theme in
 * holder and reports through its callback; Cancel only closes the dialog and leaves holder.theme
 * as it was.
 */
package themes;

import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.widget.ThemeDialogState;

import com.norritec.calendar_puzzle.R;

/** OK (which 0) and Cancel (which 1) of the theme dialog. */
public class ThemeButtonListener implements View.OnClickListener {
    public final ThemeDialogState holder;
    public final AlertDialog dialog;
    public final int which;

    public ThemeButtonListener(ThemeDialogState holder, AlertDialog dialog, int which) {
        this.holder = holder;
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        if (which == 0) {
            int checked = holder.themeGroup.getCheckedRadioButtonId();
            if (checked == R.id.rad_light_theme) {
                holder.theme = 1;
            } else if (checked == R.id.rad_dark_theme) {
                holder.theme = 2;
            } else {
                // If neither light nor dark is checked, including when no button is checked (id
                // -1), -1 is stored.
                holder.theme = -1;
            }
            dialog.dismiss();
            // The callback runs after dismiss and after holder.theme is set, so it can read the
            // choice.
            holder.callback.onDialogResult(0);
        } else {
            dialog.dismiss();
        }
    }
}
