package com.norritec.act_inapp;

import android.os.Bundle;
import android.support.v4.media.session.h_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.clicks.ItemClickDispatcher;
import app.support.CompatUtils;
import billing.ProductDetailsCallback;
import setup.BillingParams;

import com.android.billingclient.api.c_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.l_2;
import com.norritec.calendar_puzzle.Myapp;
import com.norritec.calendar_puzzle.R;
import com.norritec.inapp.DemoData;
import com.norritec.inapp.IAPData;

import java.util.ArrayList;
import java.util.List;

/**
 * In-app purchase screen: lists the two items with their price and whether they are bought; a tap
 * buys the item (ItemClickDispatcher kind 4). It also receives the purchase updates of its client.
 */
public class Activity_inapp extends AppCompatActivity implements l_2 {
    public Activity_inapp context;
    public final ArrayList demoList = new ArrayList();
    public ArrayList productDetailsList;       //null until the product details are loaded
    public int selectedIndex;
    public c_2 billingClient;
    public ArrayAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_inapp);
        context = this;
        setTitle(getString(R.string.inapp_purchase));

        // the same items, in the same order, as Activity_main's
        Myapp app = (Myapp) getApplication();
        String[] titles = {getString(R.string.unlock_history_limitation), getString(R.string.unlock_hint_limitation)};
        for (int i = 0; i < app.encodedKeys.length; i++) {
            DemoData demo = new DemoData();
            demo.iapData = new IAPData(titles[i], CompatUtils.decodeStringPayload(app.encodedKeys[i]), getString(R.string.thanks_for_buying));
            demo.enabled = true;
            demoList.add(demo);
        }

        adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_2, android.R.id.text1, demoList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                IAPData iap = ((DemoData) getItem(position)).iapData;
                ((TextView) row.findViewById(android.R.id.text1)).setText(iap.title);
                ((TextView) row.findViewById(android.R.id.text2)).setText(((DemoData) getItem(position)).price + "  " + getString(iap.purchased ? R.string.bought : R.string.not_bought));
                return row;
            }
        };
        ListView listView = (ListView) findViewById(R.id.inapp_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickDispatcher(4, this));
        prepareQuery();
    }

    // connects a new client unless the current one is ready; once set up, it loads the rows
    public void prepareQuery() {
        if (billingClient == null || !billingClient.b()) {
            billingClient = new c_2(new BillingParams(), this, this);
            billingClient.e(new ProductDetailsCallback(this));
        }
    }

    // result of a buy started by a tap
    @Override
    public final void e(g_2 result, List purchases) {
        if (result.b == 0 && purchases != null) {
            DemoData.applyPurchases(demoList, purchases);
            adapter.notifyDataSetChanged();
            h_2.showMessage(context, getString(R.string.MESSAGE), ((DemoData) demoList.get(selectedIndex)).iapData.thanks);
        } else {
            h_2.showMessage(context, getString(R.string.MESSAGE), getString(R.string.no_purchase_made));
        }
    }
}
