// Stands in for Google Play services' com.google.android.gms.location.zzbq (remove-geofencing request) (only what the app's code uses).
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.os.Parcelable;
import app.parcel.MultiParcelCreator;
import java.util.List;

public class zzbq {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(15);
    public List requestIds;
    public PendingIntent pendingIntent;
    public String tag;

    public zzbq(List requestIds, PendingIntent pendingIntent, String tag) {
        this.requestIds = requestIds;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }
}
