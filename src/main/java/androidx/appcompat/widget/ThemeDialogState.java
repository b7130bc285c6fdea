package androidx.appcompat.widget;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioGroup;

import com.norritec.act_preference.Activity_preferences;

/** State of the theme dialog of Activity_preferences (ItemClickDispatcher kind 6). */
public final class ThemeDialogState {
    public int theme;                   // 1 light, 2 dark, -1 follow the system
    public View view;                   // dialog view
    public Activity_preferences activity;
    public RadioGroup themeGroup;       // light / dark / system
    public AlertDialog.Builder builder;
    public android.support.v4.media.f_2 callback;  // called back with 0 when OK stored a choice
}
