// Stands in for Google Play services' GmsClient (the base of a bound service client): it keeps what
// it is built with and declares the members a client overrides.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.appcompat.app.r0_2;

import com.google.android.gms.common.Feature;

import app.connection.ConnectionListener;

public abstract class a_2 {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final r0_2 settings;
    public final ConnectionListener connectedListener;
    public final ConnectionListener failedListener;

    public a_2(Context context, Looper looper, int serviceId, r0_2 settings, ConnectionListener connectedListener, ConnectionListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.settings = settings;
        this.connectedListener = connectedListener;
        this.failedListener = failedListener;
    }

    /** Minimum Play services version. */
    public abstract int n();

    /** The service interface for a bound binder. */
    public abstract IInterface o(IBinder iBinder);

    /** Features the client asks for. */
    public abstract Feature[] p();

    /** Extras of the get-service request. */
    public abstract Bundle q();

    /** Service descriptor. */
    public abstract String s();

    /** Start-service action. */
    public abstract String t();

    /** Whether the service is looked up dynamically. */
    public abstract boolean u();
}
