// Stands in for Play Billing's internal logging and response-Bundle helpers (renamed q_2).
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public class q_2 {
    /** response code of a store answer (6 = ERROR when there is none) */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            e(tag, "Unexpected null bundle received!");
            return 6;
        }
        return bundle.getInt("RESPONSE_CODE", 0);
    }

    /** debug message of a store answer */
    public static String c(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void e(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void f(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }
}
