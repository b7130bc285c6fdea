// Stands in for Google Play Billing's buy-intent request (renamed p_2). The stand-in store sells
// nothing: it answers BILLING_UNAVAILABLE, so a buy never completes.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class p_2 implements Callable<Bundle> {
    public final c_2 a;
    public final String b;
    public final String c;
    public final int d;

    public p_2(c_2 client, String productId, String productType, int apiVersion) {
        this.a = client;
        this.b = productId;
        this.c = productType;
        this.d = apiVersion;
    }

    @Override
    public Bundle call() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 3);
        response.putString("DEBUG_MESSAGE", "No store: " + b + " can't be bought.");
        return response;
    }
}
