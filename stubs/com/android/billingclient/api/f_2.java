// Stands in for Google Play Billing's BillingFlowParams (renamed f_2).
package com.android.billingclient.api;

import java.util.ArrayList;

import params.UpdateParams;

public class f_2 {
    public boolean a;
    public UpdateParams b;
    public com.google.android.gms.internal.play_billing.e c;
    public ArrayList d;
}
