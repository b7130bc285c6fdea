// Stands in for the Kotlin standard library's kotlin.internal.PlatformImplementations.
package platform;

public class PlatformSupport {
    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
