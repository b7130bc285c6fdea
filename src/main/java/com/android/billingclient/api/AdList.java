package com.android.billingclient.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import adlist.AdItem;

/** The developer's app list (ads wall and "more apps"), and the store page of an app. */
public final class AdList {
    public boolean englishOnly;
    public ArrayList<AdItem> items;

    // add one app; a non-English entry is left out when the list is English-only
    public final void addApp(ArrayList<AdItem> list, boolean english, int iconRes, String title, String description, String packageName) {
        if (this.englishOnly && !english) {
            return;
        }
        AdItem item = new AdItem();
        item.iconRes = iconRes;
        item.title = title;
        item.description = description;
        item.packageName = packageName;
        list.add(item);
    }

    // fill list with the developer's apps
    public final void addApps(ArrayList<AdItem> list) {
        addApp(list, false, 2131230961, "\u516b\u9054\u901a\u8a18\u5e33",
                "\u7528NFC\u8b80\u53d6\u516b\u9054\u901a\u5361\u7684\u9918\u984d\u53ca\u8a18\u5e33",
                "com.example.apps.octo_expense");
        addApp(list, false, 2131230948, "\u8d85\u7c21\u6613\u8a18\u5e33",
                "\u8a18\u9304\u6536\u5165\u548c\u652f\u51fa,\u8a08\u7b97\u6708\u7d50\u9918",
                "com.example.apps.easyexpense");
        addApp(list, true, 2131230950, "GPS Logger Lite", "Log gps data into SD card", "com.example.apps.gpsloggerlite");
        addApp(list, true, 2131230959, "NMEA Tools", "Log raw NMEA sentences into SD card", "com.example.apps.nmeapaserpro");
        addApp(list, true, 2131230951, "G-Sensor Logger", "Log accelerometer data CSV file",
                "com.example.apps.gsensor_debug");
        addApp(list, true, 2131230973, "Secure delete", "Deleted files CANNOT be recovered",
                "com.example.apps.securedelete");
        addApp(list, true, 2131230943, "Credit Card Verifier", "To check validity of credit card",
                "com.example.apps.creditcardverifier");
        addApp(list, true, 2131230937, "8051 Studio", "8051 demo project and code wizard", "com.example.apps.C8051_studio");
        addApp(list, true, 2131230941, "AVR Tutorial", "AVR demo project and code wizard",
                "com.example.apps.atmega_tutoriallite");
        addApp(list, true, 2131230978, "Timer 555 Calculator", "NE555 astable & monostable circuit",
                "com.example.apps.timer555calculator");
        addApp(list, true, 2131230949, "EE calculator", "Electronic circuit calculators", "com.example.apps.eecalculator");
        addApp(list, true, 2131230967, "RC Circuit", "Calculate R,C by cutoff frequency ", "com.example.apps.rccircuit");
        addApp(list, true, 2131230954, "LC Circuit", "Calculate L and C by resonant freq", "com.example.apps.lccircuit");
        addApp(list, true, 2131230935, "2048 (5x5)", "Puzzle game", "com.example.apps.number2048");
        addApp(list, true, 2131230964, "65536", "Puzzle game", "com.example.apps.number65536");
        addApp(list, true, 2131230934, "My Bowling", "Record bowling score/ pin location", "com.example.apps.mybowling");
        addApp(list, true, 2131230939, "Archery Score Keeper", "Keep track archery score", "com.example.apps.archery");
        addApp(list, true, 2131230955, "Linear Equations", "Solver linear equations", "com.example.apps.linearequation");
        addApp(list, true, 2131230965, "Quadratic Equations", "Solve quadratic equation", "com.example.apps.quadratic");
        addApp(list, true, 2131230944, "Cube Timer", "Records time for magic cube", "com.example.apps.cubetimer");
        addApp(list, true, 2131230971, "SD Refresh", "Refresh files in SDCard", "com.example.apps.sdrefresh");
        addApp(list, true, 2131230948, "Easy Expese", "Keep track of income and expense", "com.example.apps.easyexpense");
    }

    // open the store page of packageName
    public static void openStorePage(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }
}
