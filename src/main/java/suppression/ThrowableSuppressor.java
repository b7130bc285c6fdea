/*
 * Attaches exception to cause as a suppressed throwable, after rejecting a null in either
 * argument.
 */
package suppression;

import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;

public class ThrowableSuppressor extends PlatformImplementations {
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Throwable.addSuppressed throws IllegalArgumentException if both arguments are the same
        // object.
        cause.addSuppressed(exception);
    }
}
