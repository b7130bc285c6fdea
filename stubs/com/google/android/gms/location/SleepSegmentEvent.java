// Stands in for Google Play services' com.google.android.gms.location.SleepSegmentEvent (only what the app's code uses).
package com.google.android.gms.location;

import android.os.Parcelable;
import app.parcel.MultiParcelCreator;

/**
 * Extends nothing, unlike Play services' class, which extends AbstractSafeParcelable.
 */
public class SleepSegmentEvent {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(17);
    public int status;
    public int missingDataDuration;
    public int detectedCount;
    public long startTime;
    public long endTime;

    public SleepSegmentEvent(int status, int missingDataDuration, int detectedCount, long startTime, long endTime) {
        this.status = status;
        this.missingDataDuration = missingDataDuration;
        this.detectedCount = detectedCount;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
