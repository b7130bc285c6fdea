// Stands in for Google Play services' com.google.android.gms.location.places.PlaceReport (only what the app's code uses).
package com.google.android.gms.location.places;

import android.os.Parcelable;
import app.parcel.MultiParcelCreator;

public class PlaceReport {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(27);
    public int versionCode;
    public String placeId;
    public String tag;
    public String source;

    public PlaceReport(int versionCode, String placeId, String tag, String source) {
        this.versionCode = versionCode;
        this.placeId = placeId;
        this.tag = tag;
        this.source = source;
    }
}
