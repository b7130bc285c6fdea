// Stands in for Google Play services' com.google.android.gms.internal.location.zzl (device orientation update data) (only what the app's code uses).
package com.google.android.gms.internal.location;

import android.os.IBinder;
import android.os.Parcelable;
import app.parcel.MultiParcelCreator;

public class zzl {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(5);
    public int operation;
    public zzj request;
    public IBinder listener;
    public IBinder callback;

    public zzl(int operation, zzj request, IBinder listener, IBinder callback) {
        this.operation = operation;
        this.request = request;
        this.listener = listener;
        this.callback = callback;
    }
}
