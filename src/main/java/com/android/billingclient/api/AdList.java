/*
 * Builds the developer's app list as AdItem entries and opens an app's store page. addApps feeds
 * every entry through addApp, which drops entries marked non-English while englishOnly is set.
 * Entries are appended in call order to the list passed in, not to the items field. openStorePage
 * needs no instance and only starts a view intent.
 */
package com.android.billingclient.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.norritec.calendar_puzzle.R;

import java.util.ArrayList;

import adlist.AdItem;

/** The developer's app list (ads wall and "more apps"), and the store page of an app. */
public final class AdList {
    public boolean englishOnly;
    public ArrayList<AdItem> items;

    // add one app; a non-English entry is left out when the list is English-only
    public final void addApp(ArrayList<AdItem> list, boolean english, int iconRes, String title, String description, String packageName) {
        // With englishOnly false every entry is added; with it true only those passed with english
        // true.
        if (this.englishOnly && !english) {
            return;
        }
        // Each call makes a new AdItem, so no item is shared between two positions.
        AdItem item = new AdItem();
        item.iconRes = iconRes;
        item.title = title;
        item.description = description;
        item.packageName = packageName;
        // Nothing is checked against entries already in list, so calling addApps twice on one list
        // doubles every entry.
        list.add(item);
    }

    // fill list with the developer's apps
    public final void addApps(ArrayList<AdItem> list) {
        // Of the 22 calls below, only this one and the next are marked non-English: an
        // English-only list gets 20 entries, any other gets 22.
        addApp(list, false, R.drawable.ad_octo_expense, "\u516b\u9054\u901a\u8a18\u5e33",
                "\u7528NFC\u8b80\u53d6\u516b\u9054\u901a\u5361\u7684\u9918\u984d\u53ca\u8a18\u5e33",
                "com.example.apps.octo_expense");
        addApp(list, false, R.drawable.ad_easyexpense, "\u8d85\u7c21\u6613\u8a18\u5e33",
                "\u8a18\u9304\u6536\u5165\u548c\u652f\u51fa,\u8a08\u7b97\u6708\u7d50\u9918",
                "com.example.apps.easyexpense");
        addApp(list, true, R.drawable.ad_gpsloggerlite, "GPS Logger Lite", "Log gps data into SD card", "com.example.apps.gpsloggerlite");
        addApp(list, true, R.drawable.ad_nmeatools, "NMEA Tools", "Log raw NMEA sentences into SD card", "com.example.apps.nmeapaserpro");
        addApp(list, true, R.drawable.ad_gsensor_debug, "G-Sensor Logger", "Log accelerometer data CSV file",
                "com.example.apps.gsensor_debug");
        addApp(list, true, R.drawable.ad_securedelete, "Secure delete", "Deleted files CANNOT be recovered",
                "com.example.apps.securedelete");
        addApp(list, true, R.drawable.ad_creditcardverifier, "Credit Card Verifier", "To check validity of credit card",
                "com.example.apps.creditcardverifier");
        addApp(list, true, R.drawable.ad_c8051_studio, "8051 Studio", "8051 demo project and code wizard", "com.example.apps.C8051_studio");
        addApp(list, true, R.drawable.ad_atmega_tutorial, "AVR Tutorial", "AVR demo project and code wizard",
                "com.example.apps.atmega_tutoriallite");
        addApp(list, true, R.drawable.ad_timer555calculator, "Timer 555 Calculator", "NE555 astable & monostable circuit",
                "com.example.apps.timer555calculator");
        addApp(list, true, R.drawable.ad_eecalculator, "EE calculator", "Electronic circuit calculators", "com.example.apps.eecalculator");
        addApp(list, true, R.drawable.ad_rccircuit, "RC Circuit", "Calculate R,C by cutoff frequency ", "com.example.apps.rccircuit");
        addApp(list, true, R.drawable.ad_lccircuit, "LC Circuit", "Calculate L and C by resonant freq", "com.example.apps.lccircuit");
        addApp(list, true, R.drawable.ad_number2048, "2048 (5x5)", "Puzzle game", "com.example.apps.number2048");
        addApp(list, true, R.drawable.ad_number65536, "65536", "Puzzle game", "com.example.apps.number65536");
        addApp(list, true, R.drawable.ad_mybowling, "My Bowling", "Record bowling score/ pin location", "com.example.apps.mybowling");
        addApp(list, true, R.drawable.ad_archery, "Archery Score Keeper", "Keep track archery score", "com.example.apps.archery");
        addApp(list, true, R.drawable.ad_linearequation, "Linear Equations", "Solver linear equations", "com.example.apps.linearequation");
        addApp(list, true, R.drawable.ad_quadratic, "Quadratic Equations", "Solve quadratic equation", "com.example.apps.quadratic");
        addApp(list, true, R.drawable.ad_cubetimer, "Cube Timer", "Records time for magic cube", "com.example.apps.cubetimer");
        addApp(list, true, R.drawable.ad_sdrefresh, "SD Refresh", "Refresh files in SDCard", "com.example.apps.sdrefresh");
        // This package name also appears in the second entry; with englishOnly false the list
        // holds it twice, with it true only once.
        addApp(list, true, R.drawable.ad_easyexpense, "Easy Expese", "Keep track of income and expense", "com.example.apps.easyexpense");
    }

    // open the store page of packageName
    public static void openStorePage(Context context, String packageName) {
        // ACTION_VIEW on the store details URL lets the system pick an app that handles it;
        // startActivity throws ActivityNotFoundException if none does.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }
}
