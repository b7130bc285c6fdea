/*
 * Dialog button handler whose behaviour is chosen once, by the code passed to the constructor. It
 * either leaves the dialog alone or cancels it.
 */
package history.ui;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction, so every click on the same listener takes the same branch.
     */
    public final int code;

    public DialogCancelListener(int code) {
        this.code = code;
    }

    private final void ignoreDialogA(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreDialogB(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreDialogC(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreDialogD(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreDialogE(DialogInterface dialogInterface, int i) {
    }

    // Codes 0, 2, 4, 7 and 14 leave the dialog as it is; every other code cancels it.
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i plays no part in the result. Cases 1, 3, 5, 6 and 8 to 13 fall into
        // default, so they act exactly like codes outside 0 to 14, such as -1 or 15.
        switch (this.code) {
            case 0:
            case 2:
            case 4:
            case 7:
            case 14:
                return;
            case 1:
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            default:
                dialogInterface.cancel();
                return;
        }
    }
}
