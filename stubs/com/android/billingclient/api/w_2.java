// Stands in for Google Play Billing's BillingResult constants (renamed w_2).
package com.android.billingclient.api;

public class w_2 {
    public static final g_2 a = new g_2(0, "");
    public static final g_2 f = new g_2(-2, "Client does not support extra params.");
    public static final g_2 j = new g_2(-1, "Service connection is disconnected.");
    public static final g_2 k = new g_2(-3, "Timeout communicating with service.");
    public static final g_2 l = new g_2(-2, "Client does not support subscriptions.");
    public static final g_2 m = new g_2(-2, "Client does not support multi-item purchases.");
    public static final g_2 n = new g_2(-2, "Client does not support offer_id_token.");
    public static final g_2 o = new g_2(-2, "Client does not support ProductDetails.");
    public static final g_2 q = new g_2(-1, "Client is not ready.");

    public static g_2 a(int responseCode, String debugMessage) {
        return new g_2(responseCode, debugMessage);
    }
}
