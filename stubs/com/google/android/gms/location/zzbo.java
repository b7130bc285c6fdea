// Stands in for Google Play services' com.google.android.gms.location.zzbo (network location status) (only what the app's code uses).
package com.google.android.gms.location;

import android.os.Parcelable;
import app.parcel.MultiParcelCreator;

public class zzbo {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(14);
    public int a;
    public int b;
    public long c;
    public long d;

    public zzbo(int a, int b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
