// Stands in for Google Play services' com.google.android.gms.location.zzbx (sleep segment entry) (only what the app's code uses).
package com.google.android.gms.location;

import android.os.Parcelable;
import app.parcel.MultiParcelCreator;

public class zzbx {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(19);
    public int a;
    public int b;
    public int c;
    public int d;

    public zzbx(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
