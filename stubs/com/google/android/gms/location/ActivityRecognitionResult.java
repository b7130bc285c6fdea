// Stands in for Google Play services' com.google.android.gms.location.ActivityRecognitionResult (only what the app's code uses).
package com.google.android.gms.location;

import android.os.Bundle;
import android.os.Parcelable;
import app.parcel.MultiParcelCreator;
import java.util.List;

public class ActivityRecognitionResult {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(20);
    public List a;
    public long b;
    public long c;
    public int d;
    public Bundle e;
}
