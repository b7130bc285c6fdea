// Stands in for Google Play services' ClientSettings, handed to the client base
// com.google.android.gms.common.internal.a_2 (only the type is used).
package androidx.appcompat.app;

public class r0_2 {
}
