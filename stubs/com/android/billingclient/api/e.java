// Stands in for Google Play Billing's BillingFlowParams.ProductDetailsParams (renamed e), built from
// the app's params builder android.support.v4.media.f_2 kind 6.
package com.android.billingclient.api;

public class e {
    public final i_2 a;
    public final String b;

    public e(android.support.v4.media.f_2 builder) {
        this.a = (i_2) builder.c;
        this.b = builder.d;
    }
}
