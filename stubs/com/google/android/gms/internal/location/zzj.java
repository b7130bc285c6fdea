// Stands in for Google Play services' com.google.android.gms.internal.location.zzj (internal device orientation request) (only what the app's code uses).
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.MultiParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.location.zzs;
import java.util.Collections;
import java.util.List;

public class zzj extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(4);
    public static final zzs e = new zzs(true, 50L, 0.0f, Long.MAX_VALUE, Integer.MAX_VALUE);
    public static final List d = Collections.emptyList();
    public zzs request;
    public List clients;
    public String tag;

    public zzj(zzs request, List clients, String tag) {
        this.request = request;
        this.clients = clients;
        this.tag = tag;
    }

    // only read by the app, never written
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
