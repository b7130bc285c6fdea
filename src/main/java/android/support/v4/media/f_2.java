package android.support.v4.media;

import android.content.Context;
import android.net.Uri;

/**
 * Merged class: the billing product-details params builder (kind 6), the app's dialog callbacks
 * by kind, and a document-tree folder handle (kind 16).
 */
public final class f_2 {
    public final int a;
    public final Object b;
    public Object c;
    public String d;

    public f_2(int kind, boolean z) {
        this.a = kind;
        this.b = null;
    }

    public f_2(Object target, int kind, Object extra) {
        this.a = kind;
        this.b = target;
        this.c = extra;
    }

    public f_2(Context context, Uri uri, int kind, boolean z) {
        this.a = kind;
        this.b = context;
    }

    public final void b(int result) {
        switch (a) {
            default:
                break;
        }
    }
}
