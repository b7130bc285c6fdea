// Stands in for Google Play services' com.google.android.gms.internal.location.zzbe (parcelable geofence) (only what the app's code uses).
package com.google.android.gms.internal.location;

import android.os.Parcelable;
import app.parcel.MultiParcelCreator;

/**
 * Extends nothing and does not implement Geofence, unlike Play services' zzbe, which extends
 * AbstractSafeParcelable.
 */
public class zzbe {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(3);
    public String requestId;
    public int transitionTypes;
    public short type;
    public double latitude;
    public double longitude;
    public float radius;
    public long expirationTime;
    public int notificationResponsiveness;
    public int loiteringDelay;

    public zzbe(String requestId, int transitionTypes, short type, double latitude, double longitude, float radius, long expirationTime, int notificationResponsiveness, int loiteringDelay) {
        this.requestId = requestId;
        this.transitionTypes = transitionTypes;
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.expirationTime = expirationTime;
        this.notificationResponsiveness = notificationResponsiveness;
        this.loiteringDelay = loiteringDelay;
    }
}
