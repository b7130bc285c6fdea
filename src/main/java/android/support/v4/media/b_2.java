package android.support.v4.media;

import android.app.Activity;
import android.content.Intent;

import com.norritec.act_inapp.Activity_inapp;

import app.dialog.DialogResultListener;

/** Dialog result by kind; b is the activity that showed the dialog. */
public final class b_2 implements DialogResultListener {
    public final int a;
    public final Object b;

    public b_2(int kind, Object activity) {
        this.a = kind;
        this.b = activity;
    }

    @Override
    public final void onDialogResult(int result) {
        switch (a) {
            case 11:    // hint limit reached (Activity_history_add)
            case 19:    // history limit reached (Activity_main_level2)
                // OK (0) only closes the dialog; the second button opens the in-app purchase screen
                if (result == 1) {
                    Activity activity = (Activity) b;
                    activity.startActivity(new Intent(activity, Activity_inapp.class));
                }
                break;
            default:
                break;
        }
    }
}
