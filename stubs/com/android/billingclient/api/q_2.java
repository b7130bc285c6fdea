// Stands in for Google Play Billing's buy-intent request with extra params (renamed q_2); it gets
// the same answer as p_2.
package com.android.billingclient.api;

import android.os.Bundle;

public class q_2 extends p_2 {
    public final f_2 e;
    public final Bundle f;

    public q_2(c_2 client, int apiVersion, String productId, String productType, f_2 flowParams, Bundle extras) {
        super(client, productId, productType, apiVersion);
        this.e = flowParams;
        this.f = extras;
    }
}
