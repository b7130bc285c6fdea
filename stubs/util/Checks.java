// Stands in for Google Play services' Preconditions.checkArgument (message first, then the condition).
package util;

public class Checks {
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
