/*
 * Shows an information screen with the app name and installed version in a header and a list of
 * eight labelled entries drawn by ListItemAdapter. Row clicks go to an ItemClickDispatcher built
 * with 9 and this activity. OnBtnSupport_Click reads the version the same way and passes a string
 * of app and device details to e0_2.sendEmail. Screens with a diagonal under 7 inches are locked
 * to portrait.
 */
package com.norritec.Activity_aboutEx;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.clicks.ItemClickDispatcher;
import clicks.ListItemAdapter;

import com.google.android.gms.internal.play_billing.e0_2;
import com.norritec.act_preference.PreferenceData;
import com.norritec.calendar_puzzle.MyLangCompat;
import com.norritec.calendar_puzzle.Myapp;
import com.norritec.calendar_puzzle.R;

import items.AboutItem;

import app.support.CompatUtils;

import java.util.ArrayList;

public class Activity_about_main extends MyLangCompat implements View.OnClickListener {
    /**
     * Self-reference, used wherever a Context or the activity is passed on.
     */
    public final Activity_about_main act = this;
    public Myapp app;
    public TextView tv_appname;
    public ListView lv;
    public final ArrayList<AboutItem> item_lists = new ArrayList<>();
    public int appLanguage;     // stored language (-1 follows the device)

    /**
     * Builds a string from the app name, version, manufacturer, model and OS release. For example,
     * version 1.2, manufacturer M, model P and release 13 give "<app name> 1.2 (M_P, V13)". If the
     * package lookup fails, the version is empty and two spaces follow the app name.
     */
    public void OnBtnSupport_Click(View v) {
        String versionName;
        try {
            versionName = act.getPackageManager().getPackageInfo(act.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.v("get version", e.getMessage());
            versionName = "";
        }
        e0_2.sendEmail(act, new String[]{"developer@mail.example"}, act.getString(R.string.app_name) + " " + versionName + " (" + Build.MANUFACTURER + "_" + Build.MODEL + ", V" + Build.VERSION.RELEASE + ")", "");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_main);
        // The negated comparison locks portrait for any diagonal below 7.0, such as 6.99. At 7.0
        // or more the orientation request is left unchanged.
        if (!(CompatUtils.getScreenDiagonalInches(this) >= 7.0)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setTitle(getString(R.string.information));
        app = (Myapp) getApplication();
        // Read once at creation. Nothing here updates appLanguage afterwards.
        appLanguage = new PreferenceData(this).language;

        tv_appname = (TextView) findViewById(R.id.tv_appname);
        lv = (ListView) findViewById(R.id.lv);

        String versionName;
        try {
            versionName = act.getPackageManager().getPackageInfo(act.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.v("get version", e.getMessage());
            versionName = "";
        }
        // With version 2.0 the header reads "<app name> v2.0". After a failed lookup it ends in "
        // v".
        tv_appname.setText(act.getString(R.string.app_name) + " v" + versionName);


        // The order of the adds fixes each entry's row position in the list view, from 0 for
        // Features to 7 for in-app purchase.
        item_lists.clear();
        item_lists.add(new AboutItem(getString(R.string.Features)));
        item_lists.add(new AboutItem(getString(R.string.tell_a_friend)));
        item_lists.add(new AboutItem(getString(R.string.rate_us)));
        item_lists.add(new AboutItem(getString(R.string.MORE_APP_FROM_DEVELOPER)));
        item_lists.add(new AboutItem(getString(R.string.credit)));
        item_lists.add(new AboutItem(getString(R.string.contact_us)));
        item_lists.add(new AboutItem(getString(R.string.privacy_policy)));
        item_lists.add(new AboutItem(getString(R.string.inapp_purchase)));
        ListItemAdapter adp = new ListItemAdapter(act, R.layout.listadapter_about_main, item_lists, 1);
        // items and inflater are set directly after construction, so the adapter holds this same
        // list instance and an inflater from this activity.
        adp.items = item_lists;
        adp.inflater = LayoutInflater.from(act);
        lv.setAdapter(adp);
        lv.setOnItemClickListener(new ItemClickDispatcher(9, this));

    }

    /**
     * Plain view clicks sent here are ignored. List rows are handled by the dispatcher set above.
     */
    @Override
    public void onClick(View v) {

    }
}
