package com.norritec.inapp;

/** One in-app product: its title, product id, thank-you text and whether it is bought. */
public class IAPData {
    public final String title;
    public final String productId;
    public final String thanks;
    public boolean purchased;

    public IAPData(String title, String productId, String thanks) {
        this.title = title;
        this.productId = productId;
        this.thanks = thanks;
    }
}
