// Stands in for Play Billing's internal logged-event message, the payload of event.Event (only its
// Object methods are used).
package com.google.android.gms.internal.play_billing;

public class q2_2 {
}
