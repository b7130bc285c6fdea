// Stands in for Google Play services' com.google.android.gms.location.zzbj (settings request extras) (only what the app's code uses).
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.MultiParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzbj extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(10);
    public String a;
    public String b;
    public String c;

    public zzbj(String a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    // only read by the app, never written
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
