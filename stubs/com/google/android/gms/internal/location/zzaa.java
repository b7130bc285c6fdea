// Stands in for Google Play services' com.google.android.gms.internal.location.zzaa (a Status result) (only what the app's code uses).
package com.google.android.gms.internal.location;

import android.os.Parcelable;
import app.parcel.MultiParcelCreator;
import com.google.android.gms.common.api.Status;

public class zzaa {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(0);
    public Status status;

    public zzaa(Status status) {
        this.status = status;
    }
}
