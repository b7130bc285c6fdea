/*
 * Routes spinner selections by kind; only kind 2 acts, re-sorting Activity_SAF_fm through its
 * toggle handler.
 */
package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import com.norritec.fm_saf.Activity_SAF_fm;

/** Spinner selection listener by kind; kind 2: sort order of Activity_SAF_fm changed. */
public final class ItemSelectedDispatcher implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public ItemSelectedDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 2:
                Activity_SAF_fm fm = (Activity_SAF_fm) target;
                // A spinner reports its first selection when it is laid out, and the initializing
                // flag skips that call. The handler gets a null view, so it must not read its
                // argument.
                if (!fm.initializing) {
                    fm.OnAscendToggleBtn_Click(null);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
