// Stands in for Google Play Billing's logged-event factory (renamed u_2): the event that c_2.j records.
package com.android.billingclient.api;

public class u_2 {
    public static String a(int reason, int operation, g_2 result) {
        return "reason=" + reason + ", operation=" + operation + ", code=" + result.b + ", " + result.a;
    }
}
