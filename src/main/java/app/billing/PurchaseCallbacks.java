/*
 * Receives the billing client's callbacks for one activity and keeps its in-app item list in step
 * with the store. When d gets a zero result and the client is ready, it queries product details
 * for the activity's items. c then stores the returned details, applies them to iapItems and
 * issues a purchase query with type "inapp". Each query passes a fresh PurchaseCallbacks bound to
 * the same activity, so responses come back to this class. a and e update purchase state and post
 * a delayed message with arg2 1000 to the activity's uiHandler, while b posts a decoded value to
 * countdownHandler.
 */
package app.billing;

import android.os.Message;
import android.support.v4.media.session.h_2;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.c_2;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.j_2;
import com.android.billingclient.api.k_2;
import com.android.billingclient.api.m_2;
import com.norritec.calendar_puzzle.Activity_main;
import com.norritec.inapp.DemoData;

import listener.BillingEventListener;
import app.support.CompatUtils;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

public final class PurchaseCallbacks
        implements d_2, k_2, j_2,
        com.android.billingclient.api.b_2,
        BillingEventListener {

    /**
     * All state lives on this activity and is shared by every PurchaseCallbacks created for it, so
     * the separate instances passed as listeners see the same lists.
     */
    public final Activity_main activity;

    public PurchaseCallbacks(Activity_main activity) {
        this.activity = activity;
    }

    @Override
    public void a(List purchases) {
        // The raw purchase list replaces extraItems before DemoData.applyPurchases updates the
        // purchased flags in iapItems.
        activity.extraItems = (AbstractCollection) purchases;
        DemoData.applyPurchases(activity.iapItems, purchases);
        CompatUtils.applyPurchaseList(new ArrayList<>(), (List) activity.extraItems);
        for (int i = 0; i < activity.iapItems.size(); i++) {
            DemoData iap = (DemoData) activity.iapItems.get(i);
            if (iap.iapData != null) {
                // Items with no iapData or an empty product id are left out of the log.
                if (iap.iapData.productId.length() != 0) {
                    Log.d("ziprecovery", "load_existing_purchase sku=" + iap.iapData.productId + ", " + (iap.iapData.purchased ? "buy" : "NOT buy"));
                }
            }
        }
        Message msg = new Message();
        msg.arg2 = 1000;
        // The 500 ms delay hands the activity's uiHandler the arg2 value 1000 after the item
        // states above are set.
        activity.uiHandler.sendMessageDelayed(msg, 500);
        Log.d("ziprecovery", "onQueryPurchasesResponse: send_msg");
    }

    @Override
    public void b(int responseCode) {
        if (responseCode == 0) {
            String encoded = "616==WTxGZNNTWZ571YQmV";
            // The first three characters of the decoded string are dropped before h_2.d turns the
            // rest into the int sent as arg1.
            String payload = CompatUtils.decodeStringPayload(encoded).substring(3);
            Message msg = new Message();
            msg.arg1 = h_2.d(payload);
            activity.countdownHandler.sendMessageDelayed(msg, 5);
        }
    }

    @Override
    public void c(g_2 billingResult, ArrayList list) {
        // A nonzero b or an empty list ends the chain here, so no purchase query is made.
        if ((billingResult.b != 0) || list.isEmpty()) {
            return;
        }

        activity.history = list;
        for (int i = 0; i < list.size(); i++) {
            i_2 sku = (i_2) list.get(i);
            com.android.billingclient.api.h_2 details = sku.a();
            Log.d("ziprecovery", "sku=" + sku.c + ", price=" + details.a);
        }
        DemoData.applyProductDetails(activity.history, activity.iapItems);

        c_2 cl = activity.billingClient;
        com.android.billingclient.api.a_2 paramsBuilder = new com.android.billingclient.api.a_2(1);
        paramsBuilder.b = "inapp";
        cl.d(new com.android.billingclient.api.a_2(paramsBuilder), new PurchaseCallbacks(activity));
    }

    @Override
    public void d(g_2 billingResult) {
        if (billingResult.b == 0) {
            if (!activity.billingClient.b()) {
                Toast.makeText(activity.self, "BillingClient not ready!", Toast.LENGTH_SHORT).show();
                return;
            }
            Log.d("ziprecovery", "query_product_price: ready");

            m_2 paramsBuilder = new m_2();
            paramsBuilder.a(DemoData.toProductList(activity.iapItems));
            m_2 queryParams = new m_2(paramsBuilder);
            activity.billingClient.c(queryParams, new PurchaseCallbacks(activity));
        }
    }

    // marks the selected item as bought
    @Override
    public void e(g_2 billingResult) {
        if (billingResult.b == 0) {
            // purchaseIndex must point at an item with non-null iapData, or this line throws.
            DemoData iap = (DemoData) activity.iapItems.get(activity.purchaseIndex);
            iap.iapData.purchased = true;
            Message msg = new Message();
            msg.arg2 = 1000;
            activity.uiHandler.sendMessageDelayed(msg, 500);
            Log.d("ziprecovery", "onQueryPurchasesResponse: send_msg");
        }
    }
} /* end of class */
