// Stands in for Google Play services' com.google.android.gms.location.SleepClassifyEvent (only what the app's code uses).
package com.google.android.gms.location;

import android.os.Parcelable;
import app.parcel.MultiParcelCreator;

/**
 * Extends nothing, unlike Play services' class, which extends AbstractSafeParcelable.
 */
public class SleepClassifyEvent {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(16);
    public int timestamp;
    public int confidence;
    public int motion;
    public int light;
    public int noise;
    public int lightDiff;
    public int nightTimeConfidence;
    public boolean lightDiffValid;
    public int presenceConfidence;

    public SleepClassifyEvent(int timestamp, int confidence, int motion, int light, int noise, int lightDiff, int nightTimeConfidence, boolean lightDiffValid, int presenceConfidence) {
        this.timestamp = timestamp;
        this.confidence = confidence;
        this.motion = motion;
        this.light = light;
        this.noise = noise;
        this.lightDiff = lightDiff;
        this.nightTimeConfidence = nightTimeConfidence;
        this.lightDiffValid = lightDiffValid;
        this.presenceConfidence = presenceConfidence;
    }
}
