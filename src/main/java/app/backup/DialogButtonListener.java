/*
 * Handles clicks on the two buttons of the backup-name dialog. Mode 0 stores the trimmed EditText
 * text in the holder's d field, dismisses the dialog and reports 0 to the holder's
 * BackupRestoreListener. Any other mode dismisses the dialog and reports 1.
 */
package app.backup;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.z3_2;

public final class DialogButtonListener implements View.OnClickListener {
    public final int mode;
    public final z3_2 dialogHolder;

    public DialogButtonListener(z3_2 holder, int mode) {
        this.mode = mode;
        this.dialogHolder = holder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                z3_2 okHolder = this.dialogHolder;
                // The name must be stored before onDialogResult runs, because that method reads it
                // from d.
                okHolder.d = ((EditText) okHolder.g).getText().toString().trim();
                ((AlertDialog) okHolder.e).dismiss();
                ((BackupRestoreListener) okHolder.h).onDialogResult(0);
                return;
            default:
                z3_2 cancelHolder = this.dialogHolder;
                ((AlertDialog) cancelHolder.e).dismiss();
                ((BackupRestoreListener) cancelHolder.h).onDialogResult(1);
                return;
        }
    }
}
