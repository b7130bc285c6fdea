package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import com.norritec.fm_saf.Activity_SAF_fm;

/** Spinner selection listener by kind; kind 2: sort order of Activity_SAF_fm changed. */
public final class x1_2 implements AdapterView.OnItemSelectedListener {
    public final int a;
    public final Object b;

    public x1_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (a) {
            case 2:
                Activity_SAF_fm fm = (Activity_SAF_fm) b;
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
