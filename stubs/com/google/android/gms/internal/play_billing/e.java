// Stands in for the immutable list inside Play Billing (renamed e); l = copyOf.
package com.google.android.gms.internal.play_billing;

import java.util.Collection;

import collect.ArrayBackedList;

public class e extends ArrayBackedList {
    public e(Object[] array, int size) {
        super(array, size);
    }

    public static e l(Collection items) {
        Object[] array = items.toArray();
        return new e(array, array.length);
    }
}
