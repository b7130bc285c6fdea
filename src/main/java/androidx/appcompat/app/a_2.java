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
            case 4: {
                // Activity_ads_wall row: the tag is the index of its app in adList.b; open its store page
                com.norritec.ads.Activity_ads_wall wall = (com.norritec.ads.Activity_ads_wall) b;
                adlist.AdItem ad = (adlist.AdItem) ((java.util.ArrayList) wall.adList.b).get((Integer) v.getTag());
                com.android.billingclient.api.x_2.d(wall, ad.packageName);
                break;
            }
            default:
                break;
        }
    }
}
