// Stands in for Google Play services' com.google.android.gms.auth.api.signin.internal.
// GoogleSignInOptionsExtensionParcelable: version (field 1), extension type b (field 2), bundle (field 3).
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Extends nothing and cannot write itself to a Parcel, unlike Play services' class, which extends
 * AbstractSafeParcelable.
 */
public class GoogleSignInOptionsExtensionParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override public Object createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int version = 0;
            int type = 0;
            Bundle bundle = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: version = SafeParcelReader.readInt(parcel, header); break;
                    case 2: type = SafeParcelReader.readInt(parcel, header); break;
                    case 3: bundle = SafeParcelReader.createBundle(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new GoogleSignInOptionsExtensionParcelable(version, type, bundle);
        }

        @Override public Object[] newArray(int size) {
            return new GoogleSignInOptionsExtensionParcelable[size];
        }
    };
    public int a;
    public int b;
    public Bundle c;

    public GoogleSignInOptionsExtensionParcelable(int a, int b, Bundle c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
