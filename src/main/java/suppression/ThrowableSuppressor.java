package suppression;

import checks.NullChecks;

import platform.PlatformSupport;

public class ThrowableSuppressor extends PlatformSupport {
    /**
     * Attaches exception to cause as suppressed. Both must be non-null.
     */
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        NullChecks.checkNotNull(cause, "cause");
        NullChecks.checkNotNull(exception, "exception");
        cause.addSuppressed(exception);
    }
}
