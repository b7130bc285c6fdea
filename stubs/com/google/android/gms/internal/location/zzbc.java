// Stands in for Google Play services' com.google.android.gms.internal.location.zzbc (location update data) (only what the app's code uses).
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcelable;
import app.parcel.MultiParcelCreator;

/**
 * Extends nothing, unlike Play services' zzbc, which extends AbstractSafeParcelable and writes its
 * fields.
 */
public class zzbc {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(2);
    public int operation;
    public zzba request;
    public IBinder listener;
    public PendingIntent pendingIntent;
    public IBinder callback;
    public IBinder resultCallback;

    public zzbc(int operation, zzba request, IBinder listener, PendingIntent pendingIntent, IBinder callback, IBinder resultCallback) {
        this.operation = operation;
        this.request = request;
        this.listener = listener;
        this.pendingIntent = pendingIntent;
        this.callback = callback;
        this.resultCallback = resultCallback;
    }
}
