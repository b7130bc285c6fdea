package app.ipc;

import android.os.IBinder;
import android.os.IInterface;

/** Proxy of a remote service interface: keeps the remote binder and its descriptor. */
public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor, int flags) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
