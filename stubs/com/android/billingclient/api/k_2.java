// Stands in for Google Play Billing's PurchasesResponseListener (renamed k_2).
package com.android.billingclient.api;

import java.util.List;

public interface k_2 {
    void a(List purchases);
}
