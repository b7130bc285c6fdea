// Stands in for Google Play services' com.google.android.gms.location.GeofencingRequest (only what the app's code uses).
package com.google.android.gms.location;

import android.os.Parcelable;
import app.parcel.MultiParcelCreator;
import java.util.List;

/**
 * Extends nothing, unlike Play services' class, which extends AbstractSafeParcelable.
 */
public class GeofencingRequest {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(6);
    public List geofences;
    public int initialTrigger;
    public String tag;
    public String contextAttributionTag;

    public GeofencingRequest(List geofences, int initialTrigger, String tag, String contextAttributionTag) {
        this.geofences = geofences;
        this.initialTrigger = initialTrigger;
        this.tag = tag;
        this.contextAttributionTag = contextAttributionTag;
    }
}
