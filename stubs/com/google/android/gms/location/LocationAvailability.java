// Stands in for Google Play services' com.google.android.gms.location.LocationAvailability (only what the app's code uses).
package com.google.android.gms.location;

import android.os.Parcelable;
import app.parcel.MultiParcelCreator;

public class LocationAvailability {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(7);
    public int a;
    public int b;
    public long c;
    public int d;
    public zzbo[] e;
}
