package androidx.appcompat.app;

import android.view.View;

/** Click listener by kind; {@code target} is the object that owns the view. */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 6:
                // Activity_SAF_fm filter button: pick another folder (device path)
                ((com.norritec.fm_saf.Activity_SAF_fm) target).OnBtnSelectFolder_Click(v);
                break;
            case 7: {
                // row icon of the SAF list: show the entry's size and date
                safbrowser.SafEntry se = ((safbrowser.EntryAdapter) target).entries.get((Integer) v.getTag());
                android.widget.Toast.makeText(v.getContext(), se.name + "\n" + se.size + " B\n"
                        + java.text.DateFormat.getDateTimeInstance().format(new java.util.Date(se.lastModified)), android.widget.Toast.LENGTH_SHORT).show();
                break;
            }
            case 4: {
                // Activity_ads_wall row: the tag is the index of its app in adList.items; open its store page
                com.norritec.ads.Activity_ads_wall wall = (com.norritec.ads.Activity_ads_wall) target;
                adlist.AdItem ad = wall.adList.items.get((Integer) v.getTag());
                com.android.billingclient.api.AdList.openStorePage(wall, ad.packageName);
                break;
            }
            default:
                break;
        }
    }
}
