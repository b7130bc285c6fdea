package languages;

import android.content.Context;

import com.norritec.act_preference.PreferenceData;
import com.norritec.calendar_puzzle.Myapp;

import java.util.Locale;

/** One row of the language picker, and the app's language helpers. */
public class LanguageItem {
    // index = PreferenceData.language
    public static final String[] LANGS = {"en", "de", "fr", "zh", "zh", "it", "es", "pt", "ko", "ja", "ru", "hi"};
    public static final String[] COUNTRIES = {"", "", "", "TW", "CN", "", "", "", "", "", "", ""};
    public static final String[] SUFFIXES = {"en", "de", "fr", "tw", "cn", "it", "es", "pt", "ko", "ja", "ru", "hi"};

    public String name;
    public int language;    // -1 = device default
    public boolean selected;

    public LanguageItem(String name, int language, boolean selected) {
        this.name = name;
        this.language = language;
        this.selected = selected;
    }

    // the locale chosen in the preferences, or the device one
    public static Locale getCurrentLocale(Context context, Myapp app) {
        int language = new PreferenceData(context).language;
        if (language < 0) {
            return app.sys_locale;
        }
        return new Locale(LANGS[language], COUNTRIES[language]);
    }

    // file suffix of the language (the current locale's for -1); "en" when none matches
    public static String getLanguageSuffix(Context context, int language) {
        if (language < 0) {
            Locale locale = context.getResources().getConfiguration().locale;
            String country = locale.getCountry();
            for (int i = 0; i < LANGS.length; i++) {
                if (LANGS[i].equalsIgnoreCase(locale.getLanguage())) {
                    language = i;
                    break;
                }
            }
            // Chinese: traditional for HK, MO and TW, simplified otherwise
            if (language == 3 && !country.equalsIgnoreCase("HK") && !country.equalsIgnoreCase("MO") && !country.equalsIgnoreCase("TW")) {
                language = 4;
            }
            if (language < 0) {
                return "en";
            }
        }
        return SUFFIXES[language];
    }

    @Override
    public String toString() {
        return name;
    }
}
