// Stands in for Google Play Billing's BillingClientStateListener (renamed d_2): setup finished.
package com.android.billingclient.api;

public interface d_2 {
    void d(g_2 result);
}
