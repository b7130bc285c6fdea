/*
 * Application object that holds app-wide unlock flags and the encoded in-app keys that
 * Activity_main decodes. At startup it records the system locale, constructs PreferenceData, and
 * creates the share and share/temp directories under the files directory.
 */
package com.norritec.calendar_puzzle;

import android.app.Application;
import android.support.v4.media.session.h_2;
import android.util.Log;

import com.norritec.act_preference.PreferenceData;
import com.norritec.inapp.DemoData;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class Myapp extends Application  {
    public final Myapp self = this;
    public boolean[] listSelected;

    public boolean historyUnlocked, hintUnlocked;             //history,hint limitation removed
    public Locale sys_locale;       //system locale
    /**
     * Order matters: Activity_main pairs index 0 with the history label and index 1 with the hint
     * label.
     */
    public final String[] encodedKeys =
            {"639==Zkb8MgirJjlYPh9yDgf5IknQ1D4c8f972CQnZ",
            "855==FlzqOfkDLg4uClb4NgmV7C9y7k972CQnZ"
            };

    @Override
    public final void onCreate() {
        super.onCreate();

        sys_locale = PreferenceData.getSystemLocale(self);
        Log.d("ziprecovery","Myapp :  system locale : " + sys_locale.getLanguage() + " , " + sys_locale.getCountry());
        new PreferenceData(self);
        h_2.makeDirs(buildSharePath());
        File filesDir = self.getFilesDir();
        // A null files directory gives an empty prefix, so the path becomes "/share/temp";
        // buildSharePath does the same.
        h_2.makeDirs((filesDir == null ? "" : filesDir.getAbsolutePath()) + "/share/temp");

    }

    public final String buildSharePath() {
        StringBuilder sb = new StringBuilder();
        File file1 = self.getFilesDir();
        sb.append(file1 == null ? "" : file1.getAbsolutePath());
        sb.append("/share");
        return sb.toString();
    }

    /**
     * Only positions 0 and 1 count: a purchased item 0 sets historyUnlocked and a purchased item 1
     * sets hintUnlocked. Flags are only set to true here and never cleared, and later items are
     * ignored.
     */
    public final void applyPurchases(ArrayList arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            boolean purchased = ((DemoData) arrayList.get(i)).iapData.purchased;
            if (purchased && i == 0) {
                self.historyUnlocked = true;
            }
            if (purchased && i == 1) {
                self.hintUnlocked = true;
            }
        }
    }
}
