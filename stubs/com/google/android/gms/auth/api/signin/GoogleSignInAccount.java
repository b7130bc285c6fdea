// Stands in for Google Play services' com.google.android.gms.auth.api.signin.GoogleSignInAccount (only what the app's code uses).
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcelable;
import app.parcel.MultiParcelCreator;
import java.util.List;

/**
 * Extends nothing, unlike Play services' class, which extends AbstractSafeParcelable, so it cannot
 * write itself to a Parcel. It keeps public fields and has no getters such as getEmail().
 */
public class GoogleSignInAccount {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(28);
    public int versionCode;
    public String id;
    public String idToken;
    public String email;
    public String displayName;
    public Uri photoUrl;
    public String serverAuthCode;
    public long expirationTimeSecs;
    public String obfuscatedIdentifier;
    public List grantedScopes;
    public String givenName;
    public String familyName;

    public GoogleSignInAccount(int versionCode, String id, String idToken, String email, String displayName, Uri photoUrl, String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier, List grantedScopes, String givenName, String familyName) {
        this.versionCode = versionCode;
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
        this.expirationTimeSecs = expirationTimeSecs;
        this.obfuscatedIdentifier = obfuscatedIdentifier;
        this.grantedScopes = grantedScopes;
        this.givenName = givenName;
        this.familyName = familyName;
    }
}
