// Stands in for Google Play services' com.google.android.gms.location.LocationSettingsStates (only what the app's code uses).
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.MultiParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * writeToParcel writes nothing, unlike Play services' class, which writes all six flags. Getters
 * such as isGpsUsable() are absent.
 */
public class LocationSettingsStates extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(13);
    public boolean gpsUsable;
    public boolean networkLocationUsable;
    public boolean bleUsable;
    public boolean gpsPresent;
    public boolean networkLocationPresent;
    public boolean blePresent;

    public LocationSettingsStates(boolean gpsUsable, boolean networkLocationUsable, boolean bleUsable, boolean gpsPresent, boolean networkLocationPresent, boolean blePresent) {
        this.gpsUsable = gpsUsable;
        this.networkLocationUsable = networkLocationUsable;
        this.bleUsable = bleUsable;
        this.gpsPresent = gpsPresent;
        this.networkLocationPresent = networkLocationPresent;
        this.blePresent = blePresent;
    }

    // only read by the app, never written
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
