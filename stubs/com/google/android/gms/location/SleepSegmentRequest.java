// Stands in for Google Play services' com.google.android.gms.location.SleepSegmentRequest (only what the app's code uses).
package com.google.android.gms.location;

import android.os.Parcelable;
import app.parcel.MultiParcelCreator;
import java.util.List;

public class SleepSegmentRequest {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(18);
    public int requestedDataType;
    public List entries;

    public SleepSegmentRequest(int requestedDataType, List entries) {
        this.requestedDataType = requestedDataType;
        this.entries = entries;
    }
}
