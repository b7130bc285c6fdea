// Stands in for Google Play services' com.google.android.gms.location.LocationResult (only what the app's code uses).
package com.google.android.gms.location;

import android.os.Parcelable;
import app.parcel.MultiParcelCreator;
import java.util.Collections;
import java.util.List;

public class LocationResult {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(9);
    public static final List b = Collections.emptyList();
    public List locations;

    public LocationResult(List locations) {
        this.locations = locations;
    }
}
