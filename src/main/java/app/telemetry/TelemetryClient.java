/*
 * Supplies the values the a_2 base uses to reach the service named by the IClientTelemetryService
 * descriptor. The constructor forwards the context, the looper, the value 270, the executor and
 * both connection listeners. The overrides return the descriptor, the START action, the
 * TELEMETRY_FEATURES array, a fixed int, true and an empty Bundle. o turns the binder it receives
 * into a TelemetryServiceProxy.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.appcompat.app.r0_2;

import com.google.android.gms.common.Feature;

import app.connection.ConnectionListener;
import app.ipc.ApiFeatures;
import app.options.TelemetryOptions;

public final class TelemetryClient extends com.google.android.gms.common.internal.a_2 {
    public final TelemetryOptions options;

    public TelemetryClient(Context context, Looper looper, r0_2 executor, TelemetryOptions statusReporter, ConnectionListener initialCallback, ConnectionListener retryCallback) {
        super(context, looper, 270, executor, initialCallback, retryCallback);
        this.options = statusReporter;
    }

    @Override
    public final int n() {
        return 203400000;
    }

    @Override
    public final IInterface o(IBinder iBinder) {
        // A null binder gives a null interface rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // A local interface is reused only when it is already a TelemetryServiceProxy; otherwise a
        // new proxy wraps the binder with flags 0.
        return localInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) localInterface : new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final Feature[] p() {
        return ApiFeatures.TELEMETRY_FEATURES;
    }

    @Override
    public final Bundle q() {
        // getClass throws if options is null; no option values are put into the bundle.
        this.options.getClass();
        return new Bundle();
    }

    @Override
    public final String s() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String t() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean u() {
        return true;
    }
}
