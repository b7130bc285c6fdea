/*
 * Wraps an IBinder for the telemetry service and passes the binder, descriptor and flags unchanged
 * to BinderProxy.
 */
package app.telemetry;

import android.os.IBinder;

import app.ipc.BinderProxy;

public final class TelemetryServiceProxy extends BinderProxy {
    public TelemetryServiceProxy(IBinder iBinder, String name, int flags) {
        super(iBinder, name, flags);
    }
}
