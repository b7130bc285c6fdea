package app.connection;

/** Connection callback handed to a service client (TelemetryClient). */
public interface ConnectionListener {
}
