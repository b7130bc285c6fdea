package app.ipc;

import com.google.android.gms.common.Feature;

/** Features a service client asks for. */
public final class ApiFeatures {
    public static final Feature[] TELEMETRY_FEATURES = {new Feature("CLIENT_TELEMETRY", 1L)};
}
