/*
 * Tests TelemetryClient's binder handling and request extras, using a client built on the main
 * looper. For the binder case the test expects o to return null for null, the interface already
 * attached to a local binder, and otherwise a new TelemetryServiceProxy that wraps the binder. It
 * also pins the proxy descriptor, the start action and the feature set. The extras test expects an
 * empty result when options are given and a NullPointerException when they are null.
 */
package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Looper;

import androidx.appcompat.app.r0_2;

import app.ipc.ApiFeatures;
import app.ipc.BinderProxy;
import app.options.TelemetryOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TelemetryClientTest {
    static TelemetryClient client(TelemetryOptions options) {
        return new TelemetryClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), new r0_2(), options, null, null);
    }

    @Test
    public void serviceInterfaceForEachKindOfBinder() {
        TelemetryClient c = client(new TelemetryOptions());
        assertNull(c.o(null));
        Binder local = new Binder();
        // The proxy is attached to the local binder under the client's own descriptor from s(), so
        // the lookup must return this very object instead of wrapping the binder again.
        TelemetryServiceProxy held = new TelemetryServiceProxy(local, c.s(), 0);
        local.attachInterface(held, c.s());
        assertSame(held, c.o(local));
        Binder remote = new Binder();
        // A bare Binder carries no attached interface, so a proxy that wraps it is expected.
        BinderProxy proxy = (BinderProxy) c.o(remote);
        assertTrue(proxy instanceof TelemetryServiceProxy);
        assertSame(remote, proxy.asBinder());
        assertEquals("com.google.android.gms.common.internal.service.IClientTelemetryService", proxy.descriptor);
        assertEquals("com.google.android.gms.common.telemetry.service.START", c.t());
        assertSame(ApiFeatures.TELEMETRY_FEATURES, c.p());
    }

    @Test
    public void requestExtrasNeedOptions() {
        assertTrue(client(new TelemetryOptions()).q().isEmpty());
        assertThrows(NullPointerException.class, () -> client(null).q());
    }
}
