package com.norritec.act_preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.Locale;

/** Settings kept in the "pref" preferences; loading them also applies the stored theme. */
public class PreferenceData {
    public final SharedPreferences pref;
    public int language;    // -1 follows the device, else 0..11: en,de,fr,zh-TW,zh-CN,it,es,pt,ko,ja,ru,hi
    public int theme;       // 1 light, 2 dark, -1 follow the system (the AppCompatDelegate night modes)

    public PreferenceData(Context context) {
        pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        language = pref.getInt("language", -1);
        theme = pref.getInt("theme", -1);
        AppCompatDelegate.setDefaultNightMode(theme);
    }

    public void save() {
        pref.edit().putInt("language", language).putInt("theme", theme).commit();
    }

    // the device locale (not the one the app sets on its own resources)
    public static Locale getSystemLocale(Context context) {
        return Resources.getSystem().getConfiguration().locale;
    }
}
