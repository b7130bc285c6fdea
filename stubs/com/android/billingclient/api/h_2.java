// Stands in for Google Play Billing's ProductDetails.OneTimePurchaseOfferDetails (renamed h_2).
package com.android.billingclient.api;

public class h_2 {
    public final String a;
    public final String b;

    public h_2(String formattedPrice, String offerToken) {
        this.a = formattedPrice;
        this.b = offerToken;
    }
}
