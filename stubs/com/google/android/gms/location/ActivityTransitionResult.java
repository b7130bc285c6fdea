// Stands in for Google Play services' com.google.android.gms.location.ActivityTransitionResult (only what the app's code uses).
package com.google.android.gms.location;

import android.os.Bundle;
import android.os.Parcelable;
import app.parcel.MultiParcelCreator;
import java.util.List;

public class ActivityTransitionResult {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(24);
    public List events;
    public Bundle extras;

    public ActivityTransitionResult(List events, Bundle extras) {
        this.events = events;
        this.extras = extras;
    }
}
