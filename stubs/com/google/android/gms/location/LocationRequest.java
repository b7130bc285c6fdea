// Stands in for Google Play services' com.google.android.gms.location.LocationRequest (only what the app's code uses).
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.MultiParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class LocationRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(8);
    public int a;
    public long b;
    public long c;
    public boolean d;
    public long e;
    public int f;
    public float g;
    public long h;
    public boolean i;

    // only read by the app, never written
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
