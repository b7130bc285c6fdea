package com.google.android.gms.internal.play_billing;

/** String helper. */
public final class a0_2 {
    public static String c(int i, String s) {
        return i + s;
    }
}
