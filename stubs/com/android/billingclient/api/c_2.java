// Stands in for Google Play Billing's BillingClient implementation (renamed c_2). There is no store
// behind it, so it answers unpaid: no product is owned unless a test adds its id to `owned`, and a
// buy never completes. Like the real client it answers its listeners on the main looper.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import setup.BillingParams;

public class c_2 {
    /** Product ids the stand-in store reports as bought; only a test adds to it. */
    public static final ArrayList<String> owned = new ArrayList<>();

    public final String b = "6.0.1";
    public final Handler c = new Handler(Looper.getMainLooper());
    public Connection d;
    public final Context e_2;
    public final l_2 f;
    public boolean i = true, k = true, l, m = true, n = true, o = true, p = true, u;

    public c_2(BillingParams params, Context context, l_2 listener) {
        this.e_2 = context.getApplicationContext();
        this.f = listener;
        this.l = params.a;
    }

    /** startConnection: binds to the stand-in store, then reports setup finished. */
    public void e(final d_2 listener) {
        c.post(() -> {
            d = new Connection();
            d.c = owned;
            listener.d(w_2.a);
        });
    }

    /** isReady */
    public boolean b() {
        return d != null && d.c != null;
    }

    /** queryProductDetails: every id asked for is a one-time ("inapp") product. */
    public void c(m_2 params, final j_2 listener) {
        final g_2 result = b() ? w_2.a : w_2.q;
        final ArrayList list = new ArrayList();
        if (b()) {
            for (Object id : params.b) {
                list.add(new i_2((String) id));
            }
        }
        c.post(() -> listener.c(result, list));
    }

    /** queryPurchases: the owned products, for type "inapp". */
    public void d(a_2 params, final k_2 listener) {
        final ArrayList list = new ArrayList();
        if (b() && "inapp".equals(params.b)) {
            for (String id : owned) {
                list.add(new Purchase(id));
            }
        }
        c.post(() -> listener.a(list));
    }

    /** acknowledgePurchase */
    public void a(a_2 params, final b_2 listener) {
        final g_2 result = b() ? w_2.a : w_2.q;
        c.post(() -> listener.e(result));
    }

    /** Hands a launch-billing-flow failure to the purchases-updated listener. */
    public void g(final g_2 result) {
        c.post(() -> f.e(result, null));
    }

    /** Records a billing event (see u_2.a). */
    public void j(String event) {
        Log.d("BillingClient", event);
    }

    /** Runs a store call; the stand-in runs it at once. */
    public Future i(Callable task, long timeoutMs, Runnable onTimeout, Handler handler) {
        FutureTask future = new FutureTask(task);
        future.run();
        return future;
    }

    /** The service connection; c is the bound store. */
    public static final class Connection {
        public Object c;
    }
}
