package androidx.appcompat.app;

import android.view.View;

/** Click listener by kind; {@code target} is the object that owns the view. */
public final class a_2 implements View.OnClickListener {
    public final int a;
    public final Object b;

    public a_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void onClick(View v) {
        switch (a) {
            case 6:
                // Activity_SAF_fm filter button: pick another folder (device path)
                ((com.norritec.fm_saf.Activity_SAF_fm) b).OnBtnSelectFolder_Click(v);
                break;
            case 7: {
                // row icon of the SAF list: show the entry's size and date
                safbrowser.SafEntry se = ((safbrowser.EntryAdapter) b).entries.get((Integer) v.getTag());
                android.widget.Toast.makeText(v.getContext(), se.name + "\n" + se.size + " B\n"
                        + java.text.DateFormat.getDateTimeInstance().format(new java.util.Date(se.lastModified)), 0).show();
                break;
            }
            default:
                break;
        }
    }
}
