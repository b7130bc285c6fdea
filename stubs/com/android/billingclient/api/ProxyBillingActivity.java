// Stands in for Google Play Billing's ProxyBillingActivity, the screen that would show the store's
// buy intent. The stand-in store never hands one out, so it is only named.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
