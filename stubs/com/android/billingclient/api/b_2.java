// Stands in for Google Play Billing's AcknowledgePurchaseResponseListener (renamed b_2).
package com.android.billingclient.api;

public interface b_2 {
    void e(g_2 result);
}
