// Stands in for Google Play services' com.google.android.gms.location.ActivityTransition (only what the app's code uses).
package com.google.android.gms.location;

import android.os.Parcelable;
import app.parcel.MultiParcelCreator;

public class ActivityTransition {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(21);
    public int activityType;
    public int transitionType;

    public ActivityTransition(int activityType, int transitionType) {
        this.activityType = activityType;
        this.transitionType = transitionType;
    }
}
