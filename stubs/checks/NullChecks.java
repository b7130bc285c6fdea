// Stands in for the Kotlin standard library's Intrinsics.checkNotNullParameter.
package checks;

public class NullChecks {
    public static void checkNotNull(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }
}
