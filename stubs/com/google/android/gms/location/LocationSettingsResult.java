// Stands in for Google Play services' com.google.android.gms.location.LocationSettingsResult (only what the app's code uses).
package com.google.android.gms.location;

import android.os.Parcelable;
import app.parcel.MultiParcelCreator;
import com.google.android.gms.common.api.Status;

public class LocationSettingsResult {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(12);
    public Status status;
    public LocationSettingsStates states;

    public LocationSettingsResult(Status status, LocationSettingsStates states) {
        this.status = status;
        this.states = states;
    }
}
