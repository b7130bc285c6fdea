// Stands in for Google Play services' com.google.android.gms.auth.api.signin.GoogleSignInOptions (only what the app's code uses).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcelable;
import app.parcel.MultiParcelCreator;
import java.util.ArrayList;
import java.util.Map;

/**
 * Extends nothing, unlike Play services' class, which extends AbstractSafeParcelable. It has no
 * Builder, only public fields set by the constructor.
 */
public class GoogleSignInOptions {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(29);
    public int versionCode;
    public ArrayList scopes;
    public Account account;
    public boolean idTokenRequested;
    public boolean serverAuthCodeRequested;
    public boolean forceCodeForRefreshToken;
    public String serverClientId;
    public String hostedDomain;
    public Map extensions;
    public String logSessionId;

    public GoogleSignInOptions(int versionCode, ArrayList scopes, Account account, boolean idTokenRequested, boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, Map extensions, String logSessionId) {
        this.versionCode = versionCode;
        this.scopes = scopes;
        this.account = account;
        this.idTokenRequested = idTokenRequested;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = extensions;
        this.logSessionId = logSessionId;
    }
}
