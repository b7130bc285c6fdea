/*
 * Builds the start screen with three image buttons and prepares a list of in-app items, one per
 * decoded key from the application object, each paired with a label from a fixed two-entry list.
 * On every resume it creates a fresh billingClient and calls its e method with a PurchaseCallbacks
 * bound to this activity. Purchase lists arrive through the e override and are checked against the
 * item at purchaseIndex before any acknowledgement is sent. The start button fills a CountdownInfo
 * from a decoded timestamp and posts it to countdownHandler. The preferences screen is started for
 * a result, and its return restarts this activity.
 */
package com.norritec.calendar_puzzle;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.media.session.h_2;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.f_2;

import app.billing.PurchaseCallbacks;
import setup.BillingParams;
import app.support.CompatUtils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.l_2;
import com.google.android.gms.internal.play_billing.e0_2;
import com.norritec.Activity_aboutEx.Activity_about_main;
import com.norritec.act_preference.Activity_preferences;
import com.norritec.inapp.DemoData;
import com.norritec.inapp.IAPData;

import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

import countdown.CountdownInfo;

public class Activity_main extends AppCompatActivity implements View.OnClickListener, l_2 {
    public final Activity_main self = this;
    public ImageButton start_button, pref_button, info_button;
    public Myapp app;                                 //application
    public ArrayList history;
    /**
     * e only compares purchases with iapItems when this index is zero or more and smaller than the
     * list size.
     */
    public final int purchaseIndex = -1;

    public c_2 billingClient;
    public f_2 uiHandler;
    public AbstractCollection extraItems;
    /**
     * Filled in onCreate in key order, so index 0 carries the history label and index 1 carries
     * the hint label.
     */
    public final ArrayList iapItems = new ArrayList();           //in-app items
    public f_2 countdownHandler;
    /**
     * Holds the CountdownInfo built by the last start click; the same object is also sent as the
     * message payload.
     */
    public CountdownInfo countdownInfo;

    /**
     * Returns at once when result.b is nonzero or the list is null. Otherwise, for each purchase
     * that has at least one product, the first product id is compared with the item at
     * purchaseIndex. On a match, an acknowledgement is sent unless the purchase JSON has state 4
     * or is already marked acknowledged.
     */
    @Override
    public final void e(g_2 result, List list) {
        if (result.b != 0 || list == null) {
            return;
        }
        for (int i = 0; i < list.size(); ++i) {
            Purchase purchase = (Purchase) list.get(i);
            ArrayList products = purchase.a();
            // Purchases with an empty product list are skipped, so the get(0) below always has an
            // element.
            if (products.size() == 0) continue;
            String productId = (String) products.get(0);
            if (purchaseIndex >= 0) {
                List items = this.iapItems;
                if (purchaseIndex < items.size() && ((DemoData) items.get(purchaseIndex)).iapData.productId.equals(productId)) {
                    JSONObject json = purchase.c;
                    // A missing purchaseState defaults to 1, so only an explicit value of 4 skips
                    // the purchase.
                    if (json.optInt("purchaseState", 1) == 4) continue;
                    // A missing acknowledged flag counts as true, so only purchases explicitly
                    // marked false get an acknowledgement.
                    if (!json.optBoolean("acknowledged", true)) {
                        // Reads "token" first and falls back to "purchaseToken" when that key is
                        // absent.
                        String token = json.optString("token", json.optString("purchaseToken"));
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        com.android.billingclient.api.a_2 ackParams = new com.android.billingclient.api.a_2(0);
                        ackParams.b = token;
                        (this.billingClient).a(ackParams, new PurchaseCallbacks(this));
                    }
                }
            }
        }
    }

    /**
     * Only request code 1001, the one pref_button uses, is handled; resultCode and data are
     * ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            // recreate this activity after returning from preferences
            finish();
            startActivity(getIntent());
        }

    }

    /**
     * Each button is checked by identity in turn, and a view that matches none of them does
     * nothing.
     */
    @Override
    public void onClick(View view) {
        if (view == start_button) {
            // 1. Create Handler
            countdownHandler = new f_2(this, 3);
            Random random = new Random(System.currentTimeMillis());
            e0_2.p0("271==BfgWIk");
            CountdownInfo countdownInfo = new CountdownInfo();
            countdownInfo.message = "";
            countdownInfo.days = 0;
            countdownInfo.random = new Random(System.currentTimeMillis());
            @SuppressLint({"SimpleDateFormat"})
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");

            // The fixed-width yyyyMMddHHmmss digits sort lexically in time order, so compareTo
            // acts as a time comparison when the other string has the same layout.
            long curTime = System.currentTimeMillis();
            String strNow = format.format(curTime);
            // A positive result means the decoded value sorts after now and selects the first
            // message. Both branches compute days the same way: the G difference is divided by
            // 86,400,000 (1440 × 60 × 1000) and cast to int, which truncates toward zero, so
            // 129,600,000 gives 1.
            if (CompatUtils.decodeStringPayload("959=FMVbJMRfJeV4FCWdJsR972CQnZ").compareTo(strNow) > 0) {
                countdownInfo.message = getString(R.string.AXCD287);
                countdownInfo.days = (int) ((e0_2.G(CompatUtils.decodeStringPayload("959=FMVbJMRfJeV4FCWdJsR972CQnZ")) - e0_2.G(strNow)) / (1440 * 60 * 1000L));
            } else {
                countdownInfo.message = getString(R.string.tu757);
                countdownInfo.days = (int) ((e0_2.G(CompatUtils.decodeStringPayload("959=FMVbJMRfJeV4FCWdJsR972CQnZ")) - e0_2.G(strNow)) / (1440 * 60 * 1000L));

            }

            this.countdownInfo = countdownInfo;
            // 2. Create message
            Message msg = new Message();
            // The decoded string loses its first three characters before h_2.d is applied;
            // substring(3) throws if the decoded value is shorter than three characters.
            msg.arg1 = h_2.d((CompatUtils.decodeStringPayload("458==YQbIXRPRAB883BRoY")).substring(3));
            msg.obj = this.countdownInfo;
            // 3. Send message to UI
            countdownHandler.sendMessageDelayed(msg, 5);
        }

        if (view == pref_button) {
            Intent intent1 = new Intent(self, Activity_preferences.class);
            // Request code 1001 makes onActivityResult finish this activity and start it again
            // when preferences returns.
            startActivityForResult(intent1, 1001);
        }
        if (view == info_button) {
            Intent intent1 = new Intent(self, Activity_about_main.class);
            startActivity(intent1);
        }

    }

    /**
     * Wires the buttons, hides the progress bar, initializes the database, creates uiHandler, and
     * builds iapItems from app.encodedKeys.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_main);

        Random r = new Random(System.currentTimeMillis());

        start_button = (ImageButton) findViewById(R.id.ibtn_start);
        start_button.setOnClickListener(this);


        pref_button = (ImageButton) findViewById(R.id.ibtn_pref);
        pref_button.setOnClickListener(this);

        info_button = (ImageButton) findViewById(R.id.ibtn_info);
        info_button.setOnClickListener(this);

        ProgressBar pbar = (ProgressBar) findViewById(R.id.progrssBar);
        pbar.setVisibility(View.INVISIBLE);

        app = (Myapp) getApplication();

        setTitle(getString(R.string.app_name));

        CompatUtils.initializeDatabase(self);
        uiHandler = new f_2(this, 2);
        String[] inapp_key;
        inapp_key = new String[app.encodedKeys.length];

        for (int i = 0; i < app.encodedKeys.length; i++) {
            inapp_key[i] = CompatUtils.decodeStringPayload(app.encodedKeys[i]);
        }

        String[] purchase_list;

        // Only two labels exist, so the loop below throws ArrayIndexOutOfBoundsException if
        // encodedKeys ever holds more than two entries.
        purchase_list = new String[]{getString(R.string.unlock_history_limitation), getString(R.string.unlock_hint_limitation)};

        // add in-app items to list
        for (int i = 0; i < inapp_key.length; i++) {
            // Each item gets its label, decoded key and thank-you text, and starts enabled.
            IAPData iap = new IAPData(purchase_list[i], inapp_key[i], getString(R.string.thanks_for_buying));
            DemoData demo = new DemoData();
            demo.iapData = iap;
            demo.enabled = true;
            iapItems.add(demo);
        }

    }   //end public void onCreate


    /**
     * Every resume replaces billingClient with a new one built from fresh BillingParams, with this
     * activity passed twice. Its e method is then called with a PurchaseCallbacks bound to this
     * activity.
     */
    @Override
    public final void onResume() {
        super.onResume();
        BillingParams billingParams = new BillingParams();
        this.billingClient = new c_2(billingParams, this, this);
        this.billingClient.e(new PurchaseCallbacks(this));

    }
}  //end  public class Activity_main extends AppCompatActivity implements View.OnClickListener
