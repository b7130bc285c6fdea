// Stands in for Google Play Billing's PurchasesUpdatedListener (renamed l_2).
package com.android.billingclient.api;

import java.util.List;

public interface l_2 {
    void e(g_2 result, List purchases);
}
