/*
 * Tests MultiParcelCreator, which rebuilds objects from parcels in the SafeParcel layout and picks
 * the object type by the integer passed to its constructor. The helper obj wraps a field-writing
 * callback in an object header whose size is patched in at the end. The helper read writes such an
 * object into a fresh Parcel, rewinds it and hands it to the creator. The cases cover defaults for
 * absent fields, skipping unknown ids, nested objects, a typed list turned into a map, a refused
 * result, and fields whose declared size does not fit.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.location.LocationRequest;

import java.util.Arrays;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiParcelCreatorTest {
    // an object in the SafeParcel layout: header, the fields that write puts, size filled in
    static Parcelable obj(Consumer<Parcel> write) {
        return new Parcelable() {
            @Override public int describeContents() { return 0; }
            @Override public void writeToParcel(Parcel p, int flags) {
                // beginObjectHeader returns where the size slot sits, and finishObjectHeader fills
                // that slot with the number of bytes written in between; the reader uses that
                // length to find where the object ends.
                int start = SafeParcelWriter.beginObjectHeader(p);
                write.accept(p);
                SafeParcelWriter.finishObjectHeader(p, start);
            }
        };
    }

    static Object read(int kind, Consumer<Parcel> write) {
        Parcel p = Parcel.obtain();
        obj(write).writeToParcel(p, 0);
        // Writing leaves the data position at the end, and the creator reads from the current
        // position, so the parcel is rewound first.
        p.setDataPosition(0);
        return new MultiParcelCreator(kind).createFromParcel(p);
    }

    @Test
    public void locationRequestKeepsDefaultsOfAbsentFieldsAndSkipsUnknownOnes() {
        // Field 40 is an id the creator does not know and must be skipped by its size; field 7
        // comes after it and is still read, which shows the reader resumes at the right offset.
        LocationRequest r = (LocationRequest) read(8, p -> {
            SafeParcelWriter.writeInt(p, 1, 100);
            SafeParcelWriter.writeString(p, 40, "unknown", false);
            SafeParcelWriter.writeFloat(p, 7, 25.5f);
        });
        assertEquals(100, r.a);
        assertEquals(25.5f, r.g, 0f);
        // Only fields 1 and 7 were written, so these checks pin the values the creator leaves in
        // b, c, e and f when their fields are absent.
        assertEquals(3600000L, r.b);
        assertEquals(600000L, r.c);
        assertEquals(Long.MAX_VALUE, r.e);
        assertEquals(Integer.MAX_VALUE, r.f);
    }

    @Test
    public void nestedStandInObjectIsRead() {
        // Field 1 holds a whole nested object with its own header, and the value 102 inside it
        // must end up in the inner request's a.
        zzba b = (zzba) read(1, p -> SafeParcelWriter.writeParcelable(p, 1,
                obj(r -> SafeParcelWriter.writeInt(r, 1, 102)), 0, false));
        assertEquals(102, b.request.a);
    }

    @Test
    public void signInOptionsMapExtensionsByType() {
        GoogleSignInOptions o = (GoogleSignInOptions) read(29, p -> {
            SafeParcelWriter.writeInt(p, 1, 3);
            // Scope is itself Parcelable, so writeTypedList gives each element its own header and
            // the reader must rebuild an equal Scope.
            SafeParcelWriter.writeTypedList(p, 2, Arrays.asList(new Scope("email")), false);
            // Both extension objects have 1 in field 1 and differ only in field 2 (7 and 9); the
            // map still holds two entries, so field 1 alone is not the key.
            SafeParcelWriter.writeTypedList(p, 9, Arrays.asList(
                    obj(e -> { SafeParcelWriter.writeInt(e, 1, 1); SafeParcelWriter.writeInt(e, 2, 7); }),
                    obj(e -> { SafeParcelWriter.writeInt(e, 1, 1); SafeParcelWriter.writeInt(e, 2, 9); })), false);
            SafeParcelWriter.writeString(p, 10, "log", false);
        });
        assertEquals(3, o.versionCode);
        assertEquals(Arrays.asList(new Scope("email")), o.scopes);
        assertEquals(2, o.extensions.size());
        assertEquals(9, ((GoogleSignInOptionsExtensionParcelable) o.extensions.get(9)).b);
        assertEquals("log", o.logSessionId);
    }

    @Test
    public void recognitionResultWithoutTimesIsRefused() {
        // Only a one-element list in field 1 and the long 1000 in field 2 are written, and the
        // creator refuses that object with the message checked below.
        Exception e = assertThrows(IllegalArgumentException.class, () -> read(20, p -> {
            SafeParcelWriter.writeTypedList(p, 1, Arrays.asList(obj(a -> SafeParcelWriter.writeInt(a, 1, 3))), false);
            SafeParcelWriter.writeLong(p, 2, 1000L);
        }));
        assertEquals("Must set times", e.getMessage());
    }

    @Test
    public void wrongFieldSizesAreRefused() {
        // geofence field 3 is read as a 4-byte int
        assertThrows(SafeParcelReader.ParseException.class, () -> read(3, p -> SafeParcelWriter.writeLong(p, 3, 5L)));
        // an unknown field whose size (8) runs past the end of its object
        Parcel p = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(p);
        // 8 << 16 | 3 puts size 8 in the high 16 bits and id 3 in the low 16 bits, but only one
        // 4-byte int follows inside the object, so skipping 8 bytes overruns the object's end.
        p.writeInt(8 << 16 | 3);
        p.writeInt(0);
        SafeParcelWriter.finishObjectHeader(p, start);
        // This extra int after the object keeps the parcel itself long enough, so the failure
        // comes from the object's bounds and not from running out of parcel data.
        p.writeInt(0);
        p.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> new MultiParcelCreator(25).createFromParcel(p));
    }
}
