// Stand-in for AppCompat's internal locale helpers (R8-renamed, API 24+ LocaleList access),
// only the members the app calls.
package androidx.appcompat.app;

import android.content.res.Configuration;
import android.os.LocaleList;

public final class v_2 {
    // the configuration's locale list
    public static LocaleList n(Configuration configuration) {
        return configuration.getLocales();
    }

    // the first locale of the list
    public static java.util.Locale h(LocaleList list) {
        return list.get(0);
    }
}
