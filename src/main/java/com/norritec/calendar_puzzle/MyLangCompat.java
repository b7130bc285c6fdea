/*
 * Base activity that, on each creation, applies the locale from LanguageItem.getCurrentLocale to
 * the JVM default and to this activity's resources. It then saves that locale's language and
 * country under "lang" and "region" in the private "pref" preferences.
 */
package com.norritec.calendar_puzzle;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import languages.LanguageItem;

import java.util.Locale;

public class MyLangCompat extends AppCompatActivity {
    /**
     * Subclasses such as Activity_main_level2 call this before setContentView, so their layouts
     * inflate with the updated configuration.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Locale cur_locale;
        Myapp app;

        app = (Myapp) getApplication();
        cur_locale = LanguageItem.getCurrentLocale(this, app);
        SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
        String a, b;
        a = cur_locale.getLanguage();
        b = cur_locale.getCountry();
        // Rebuilding from language and country alone drops any variant of the returned locale.
        cur_locale = new Locale(a, b);
        Locale.setDefault(cur_locale);

        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        config.locale = cur_locale;
        resources.updateConfiguration(config, resources.getDisplayMetrics());

        SharedPreferences.Editor editor = pref.edit();
        editor.putString("lang", a);
        editor.putString("region", b);

        // commit writes synchronously before onCreate returns.
        editor.commit();
    }
}
