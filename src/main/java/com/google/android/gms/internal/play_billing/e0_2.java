package com.google.android.gms.internal.play_billing;

/** Merged static helpers: the app's utilities and the SafeParcel reads. */
public class e0_2 {
}
