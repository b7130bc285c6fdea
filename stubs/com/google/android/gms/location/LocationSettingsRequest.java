// Stands in for Google Play services' com.google.android.gms.location.LocationSettingsRequest (only what the app's code uses).
package com.google.android.gms.location;

import android.os.Parcelable;
import app.parcel.MultiParcelCreator;
import java.util.List;

/**
 * Extends nothing, unlike Play services' class, which extends AbstractSafeParcelable.
 */
public class LocationSettingsRequest {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(11);
    public List requests;
    public boolean alwaysShow;
    public boolean needBle;
    public zzbj extras;

    public LocationSettingsRequest(List requests, boolean alwaysShow, boolean needBle, zzbj extras) {
        this.requests = requests;
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
        this.extras = extras;
    }
}
