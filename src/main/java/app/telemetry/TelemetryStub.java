/*
 * Declares a final subclass of e0_2 that adds no members of its own.
 */
package app.telemetry;

import com.google.android.gms.internal.play_billing.e0_2;

public final class TelemetryStub extends e0_2 {
}
