// Stands in for Google Play services' com.google.android.gms.common.internal.ClientIdentity (not in
// play-services-basement 18.2.0): the uid (field 1) and package name (field 2) of a client.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Extends nothing and cannot write itself to a Parcel, unlike Play services' class, which extends
 * AbstractSafeParcelable.
 */
public class ClientIdentity {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override public Object createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int uid = 0;
            String packageName = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: uid = SafeParcelReader.readInt(parcel, header); break;
                    case 2: packageName = SafeParcelReader.createString(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ClientIdentity(uid, packageName);
        }

        @Override public Object[] newArray(int size) {
            return new ClientIdentity[size];
        }
    };
    public int uid;
    public String packageName;

    public ClientIdentity(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }
}
