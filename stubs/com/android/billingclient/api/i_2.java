// Stands in for Google Play Billing's ProductDetails (renamed i_2). The stand-in store sells every
// product as a one-time ("inapp") product at one price.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class i_2 {
    public final JSONObject b = new JSONObject();
    public final String c;
    public final String d = "inapp";
    public final String f = "";
    public final String g = "";
    public final Object h = null;
    public final h_2 offer;

    public i_2(String productId) {
        this.c = productId;
        this.offer = new h_2("$0.99", productId + ".offer");
        try {
            b.put("productId", productId);
            b.put("type", d);
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** one-time purchase offer details */
    public h_2 a() {
        return offer;
    }
}
