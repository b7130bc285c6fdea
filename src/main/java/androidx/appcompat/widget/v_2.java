package androidx.appcompat.widget;

import android.view.View;
import android.widget.RadioGroup;

/** State of the theme dialog of Activity_preferences (ItemClickDispatcher kind 6). */
public final class v_2 {
    public int a;           // theme: 1 light, 2 dark, -1 follow the system
    public View b;          // dialog view
    public Object c;        // Activity_preferences
    public RadioGroup d_3;  // light / dark / system
    public Object e;        // AlertDialog.Builder
    public android.support.v4.media.f_2 f;  // called back with 0 when OK stored a choice
}
