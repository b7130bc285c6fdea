package com.norritec.inapp;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.i_2;

import java.util.ArrayList;
import java.util.List;

/** One row of the in-app product list. */
public class DemoData {
    public IAPData iapData;
    public boolean enabled;
    /** formatted price from the product details, "" until they are loaded */
    public String price = "";

    // marks the items whose product id is in a purchase; pending purchases (state 4) don't count
    public static void applyPurchases(ArrayList items, List purchases) {
        for (int i = 0; i < purchases.size(); i++) {
            Purchase purchase = (Purchase) purchases.get(i);
            if (purchase.c.optInt("purchaseState", 1) == 4) continue;
            ArrayList products = purchase.a();
            for (int j = 0; j < items.size(); j++) {
                IAPData iap = ((DemoData) items.get(j)).iapData;
                if (products.contains(iap.productId)) {
                    iap.purchased = true;
                }
            }
        }
    }

    // copies the price of each product's details into its item
    public static void applyProductDetails(ArrayList productDetails, ArrayList items) {
        for (int i = 0; i < productDetails.size(); i++) {
            i_2 details = (i_2) productDetails.get(i);
            for (int j = 0; j < items.size(); j++) {
                DemoData item = (DemoData) items.get(j);
                if (details.c.equals(item.iapData.productId) && details.a() != null) {
                    item.price = details.a().a;
                }
            }
        }
    }

    // the product ids to ask the product details for
    public static List toProductList(ArrayList items) {
        ArrayList productIds = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            productIds.add(((DemoData) items.get(i)).iapData.productId);
        }
        return productIds;
    }
}
