// Stands in for Google Play services' com.google.android.gms.location.DetectedActivity (only what the app's code uses).
package com.google.android.gms.location;

import android.os.Parcelable;
import app.parcel.MultiParcelCreator;

public class DetectedActivity {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(25);
    public int a;
    public int b;
}
