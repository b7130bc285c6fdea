// Stands in for Google Play Billing's ProductDetailsResponseListener (renamed j_2).
package com.android.billingclient.api;

import java.util.ArrayList;

public interface j_2 {
    void c(g_2 result, ArrayList productDetails);
}
