package android.support.v4.media;

import android.content.Context;
import android.net.Uri;

/**
 * Merged class: the billing product-details params builder (kind 6), the app's dialog callbacks
 * by kind, and a document-tree folder handle (kind 16).
 */
public final class f_2 implements app.dialog.DialogResultListener {
    public final int a;
    public final Object b;
    public Object c;
    public String d;

    public f_2(int kind, boolean z) {
        this.a = kind;
        this.b = null;
    }

    public f_2(Object target, int kind, Object extra) {
        this.a = kind;
        this.b = target;
        this.c = extra;
    }

    public f_2(Context context, Uri uri, int kind, boolean z) {
        this.a = kind;
        this.b = context;
        this.c = androidx.documentfile.provider.DocumentFile.fromTreeUri(context, uri);
    }

    // kind 16: the folder's children
    public final androidx.documentfile.provider.DocumentFile[] e() {
        return ((androidx.documentfile.provider.DocumentFile) c).listFiles();
    }

    // the app's one dialog-result callback (0 = OK, 1 = cancel, 2 = neutral/third button)
    @Override
    public final void onDialogResult(int result) {
        switch (a) {
            case 5:
                // filter dialog OK: filter stored, refresh list, statistics and the menu icon
                if (result == 0) {
                    com.norritec.act_history.Activity_history history = (com.norritec.act_history.Activity_history) b;
                    history.refreshList();
                    history.updateFilterIcon();
                }
                break;
            case 10:
            case 15: {
                // emulator detected: first button closes the screen, Cancel closes the dialog,
                // Email writes to the support address with the code
                android.app.Activity activity = (android.app.Activity) b;
                if (result == 0) {
                    activity.finish();
                } else if (result == 2) {
                    com.google.android.gms.internal.play_billing.e0_2.sendEmail(activity, new String[]{"developer@mail.example"},
                            activity.getString(com.norritec.calendar_puzzle.R.string.app_name),
                            com.google.android.gms.internal.play_billing.e0_2.n0("RRE") + ":" + ((kotlinx.coroutines.scheduling.h_2) c).a);
                }
                break;
            }
            case 13:
                // theme dialog OK: store the theme and apply it
                if (result == 0) {
                    com.norritec.act_preference.Activity_preferences prefs = (com.norritec.act_preference.Activity_preferences) b;
                    prefs.settings.theme = ((androidx.appcompat.widget.ThemeDialogState) c).theme;
                    prefs.settings.save();
                    androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(prefs.settings.theme);
                }
                break;
            default:
                break;
        }
    }
}
