// Stands in for Google Play Billing's BillingResult (renamed g_2): b = response code, a = debug message.
package com.android.billingclient.api;

public class g_2 {
    public final int b;
    public final String a;

    public g_2(int responseCode, String debugMessage) {
        this.b = responseCode;
        this.a = debugMessage;
    }
}
