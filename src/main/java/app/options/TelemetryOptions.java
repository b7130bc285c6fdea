package app.options;

/** Options of the telemetry client; TelemetryClient.q() requires them to be present. */
public final class TelemetryOptions {
}
