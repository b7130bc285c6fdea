/*
 * Fills Activity_inapp's rows in three steps, each a callback of this object. d starts a purchase
 * query of kind "inapp", a marks the owned items in demoList and asks for their product details,
 * and c stores the details and redraws the list.
 */
package billing;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.j_2;
import com.android.billingclient.api.k_2;
import com.android.billingclient.api.m_2;
import com.norritec.act_inapp.Activity_inapp;
import com.norritec.inapp.DemoData;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads Activity_inapp's rows: once the client is set up it asks for the owned purchases, then for
 * the product details of the items.
 */
public final class ProductDetailsCallback implements d_2, k_2, j_2 {
    public final Activity_inapp activity;

    public ProductDetailsCallback(Activity_inapp activity) {
        this.activity = activity;
    }

    @Override
    public void d(g_2 billingResult) {
        // Any other value of b stops the chain here, leaving the rows as they were.
        if (billingResult.b == 0) {
            a_2 queryBuilder = new a_2(1);
            queryBuilder.b = "inapp";
            activity.billingClient.d(new a_2(queryBuilder), this);
        }
    }

    @Override
    public void a(List purchases) {
        // Purchases are applied to demoList before its product list is built from it.
        DemoData.applyPurchases(activity.demoList, purchases);
        m_2 paramsBuilder = new m_2();
        paramsBuilder.a(DemoData.toProductList(activity.demoList));
        activity.billingClient.c(new m_2(paramsBuilder), this);
    }

    @Override
    public void c(g_2 billingResult, ArrayList list) {
        if (billingResult.b == 0) {
            // The list is kept on the activity before the rows are updated and redrawn.
            activity.productDetailsList = list;
            DemoData.applyProductDetails(list, activity.demoList);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
