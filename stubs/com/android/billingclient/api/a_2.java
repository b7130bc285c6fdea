// Stands in for Google Play Billing's AcknowledgePurchaseParams / QueryPurchasesParams builders,
// merged and renamed a_2 (kind 0 = acknowledge, b = purchase token; kind 1 = query, b = product type).
package com.android.billingclient.api;

public class a_2 {
    public final int a;
    public String b;

    public a_2(int kind) {
        this.a = kind;
    }

    /** build */
    public a_2(a_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
    }
}
