// Stands in for Google Play services' com.google.android.gms.location.ActivityTransitionRequest (only what the app's code uses).
package com.google.android.gms.location;

import android.os.Parcelable;
import app.parcel.MultiParcelCreator;
import java.util.List;

/**
 * Extends nothing, unlike Play services' class, which extends AbstractSafeParcelable.
 */
public class ActivityTransitionRequest {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(23);
    public String tag;
    public String contextAttributionTag;
    public List transitions;
    public List clients;

    public ActivityTransitionRequest(String tag, String contextAttributionTag, List transitions, List clients) {
        this.tag = tag;
        this.contextAttributionTag = contextAttributionTag;
        this.transitions = transitions;
        this.clients = clients;
    }
}
