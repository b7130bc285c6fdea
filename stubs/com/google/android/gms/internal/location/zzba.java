// Stands in for Google Play services' com.google.android.gms.internal.location.zzba (internal location request) (only what the app's code uses).
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.MultiParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.location.LocationRequest;
import java.util.Collections;
import java.util.List;

/**
 * writeToParcel here writes nothing, whereas Play services' zzba writes each of its fields as
 * SafeParcel data, so nothing of this object reaches the Parcel.
 */
public class zzba extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(1);
    public static final List l = Collections.emptyList();
    public LocationRequest request;
    public List clients;
    public String tag;
    public boolean hideAppOps;
    public boolean forceCoarseLocation;
    public boolean exemptFromBackgroundThrottle;
    public String moduleId;
    public boolean bypass;
    public boolean waitForAccurateLocation;
    public String contextAttributionTag;
    public long maxUpdateAgeMillis;

    public zzba(LocationRequest request, List clients, String tag, boolean hideAppOps, boolean forceCoarseLocation, boolean exemptFromBackgroundThrottle, String moduleId, boolean bypass, boolean waitForAccurateLocation, String contextAttributionTag, long maxUpdateAgeMillis) {
        this.request = request;
        this.clients = clients;
        this.tag = tag;
        this.hideAppOps = hideAppOps;
        this.forceCoarseLocation = forceCoarseLocation;
        this.exemptFromBackgroundThrottle = exemptFromBackgroundThrottle;
        this.moduleId = moduleId;
        this.bypass = bypass;
        this.waitForAccurateLocation = waitForAccurateLocation;
        this.contextAttributionTag = contextAttributionTag;
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
    }

    // only read by the app, never written
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
