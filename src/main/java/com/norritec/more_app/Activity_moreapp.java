/*
 * Shows the apps from AdList in a ListView built in code, each row with an icon, title and
 * description. A tap opens the store page of that app by its package name, and EN_APP counts as
 * true when the extra is absent.
 */
package com.norritec.more_app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.billingclient.api.AdList;
import com.norritec.calendar_puzzle.MyLangCompat;

import adlist.AdItem;

import java.util.ArrayList;

/** The developer's apps (English ones only when EN_APP); a tap opens the app's store page. */
public class Activity_moreapp extends MyLangCompat implements AdapterView.OnItemClickListener {
    public AdList adList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("TITLE"));
        adList = new AdList();
        // One list is stored in adList.items, filled by addApps and shown by the adapter, so the
        // position onItemClick receives indexes the matching AdItem.
        ArrayList<AdItem> list = new ArrayList<>();
        adList.items = list;
        adList.englishOnly = getIntent().getBooleanExtra("EN_APP", true);
        adList.addApps(list);
        ListView lv = new ListView(this);
        // text1 is passed because simple_list_item_2 is not a lone TextView; ArrayAdapter needs
        // the id of a TextView inside the layout.
        lv.setAdapter(new ArrayAdapter<AdItem>(this, android.R.layout.simple_list_item_2, android.R.id.text1, list) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                AdItem ad = getItem(position);
                TextView title = (TextView) v.findViewById(android.R.id.text1);
                // super.getView wrote toString() into text1 and the title replaces it. Every view
                // is set on each call because rows are recycled.
                title.setText(ad.title);
                title.setCompoundDrawablesWithIntrinsicBounds(ad.iconRes, 0, 0, 0);
                ((TextView) v.findViewById(android.R.id.text2)).setText(ad.description);
                return v;
            }
        });
        lv.setOnItemClickListener(this);
        setContentView(lv);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AdList.openStorePage(this, adList.items.get(position).packageName);
    }
}
