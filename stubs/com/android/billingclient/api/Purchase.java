// Stands in for Google Play Billing's Purchase: c = the purchase JSON, a() = its product ids.
package com.android.billingclient.api;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject c = new JSONObject();

    /** An acknowledged purchase of one product, as the stand-in store reports an owned one. */
    public Purchase(String productId) {
        try {
            c.put("productId", productId);
            c.put("purchaseState", 0);
            c.put("acknowledged", true);
            c.put("purchaseToken", productId + ".token");
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public ArrayList a() {
        ArrayList ids = new ArrayList();
        if (c.has("productId")) {
            ids.add(c.optString("productId"));
        }
        return ids;
    }
}
