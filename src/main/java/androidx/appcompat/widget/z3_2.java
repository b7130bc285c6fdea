package androidx.appcompat.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import app.backup.DialogButtonListener;
import app.dialog.DialogResultListener;

/**
 * The app's message dialog ("MyDialog"): a() builds it with two buttons, b() with three, c() shows
 * it. h is read when a button is pressed, so callers may set it after c().
 */
public final class z3_2 implements DialogInterface.OnClickListener {
    public Object d;                // text typed in an input dialog
    public Object e;                // the AlertDialog
    public Object g;                // the EditText of an input dialog
    public DialogResultListener h;  // gets 0 (first button), 1 (second) or 2 (third)

    public final void a(Context context, Activity owner, String title, String message, String positive, String negative) {
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(positive, this).setNegativeButton(negative, this).create();
        dialog.setOwnerActivity(owner);
        e = dialog;
    }

    public final void b(Context context, Activity owner, String title, String message, String btn1, String btn2, String btn3) {
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(btn1, this).setNegativeButton(btn2, this).setNeutralButton(btn3, this).create();
        dialog.setOwnerActivity(owner);
        e = dialog;
    }

    public final void c() {
        ((AlertDialog) e).show();
    }

    // input dialog: g is its EditText; OK and Cancel go through DialogButtonListener 0 and 1
    public final void f(Context context, Activity owner, String title, String message, String positive, String negative, DialogResultListener listener) {
        EditText edit = new EditText(context);
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setView(edit)
                .setPositiveButton(positive, null).setNegativeButton(negative, null).create();
        dialog.setOwnerActivity(owner);
        dialog.create();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogButtonListener(this, 0));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogButtonListener(this, 1));
        e = dialog;
        g = edit;
        h = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // BUTTON_POSITIVE -1, BUTTON_NEGATIVE -2, BUTTON_NEUTRAL -3 give 0, 1, 2
        h.onDialogResult(-1 - which);
    }
}
