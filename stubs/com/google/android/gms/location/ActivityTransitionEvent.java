// Stands in for Google Play services' com.google.android.gms.location.ActivityTransitionEvent (only what the app's code uses).
package com.google.android.gms.location;

import android.os.Parcelable;
import app.parcel.MultiParcelCreator;

public class ActivityTransitionEvent {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(22);
    public int activityType;
    public int transitionType;
    public long elapsedRealTimeNanos;

    public ActivityTransitionEvent(int activityType, int transitionType, long elapsedRealTimeNanos) {
        this.activityType = activityType;
        this.transitionType = transitionType;
        this.elapsedRealTimeNanos = elapsedRealTimeNanos;
    }
}
