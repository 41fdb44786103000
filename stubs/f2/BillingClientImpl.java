// Stand-in for Play Billing's BillingClientImpl: the state and feature flags the app's inlined client code reads.
package f2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class BillingClientImpl {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int l;
    public final String m = "5.2.1";
    public final Handler n = new Handler(Looper.getMainLooper());
    public final a0_2 o;
    /** The Play Store as this client reaches it (service lookup and binding). */
    public final PlayStore p;
    public t_2 r;
    /** Features the connected service supports; set on connection. */
    public boolean s, u, v, w, x, y, z, A, B;

    public BillingClientImpl(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.p = new PlayStore(app);
        this.o = new a0_2(app, listener);
    }

    /** isReady(). */
    public final boolean f0() {
        return l == 2 && r != null;
    }

    /** The handler results are posted on. */
    public final Handler g0() {
        return n;
    }

    /** The result when a request could not be scheduled. */
    public final e_2 h0() {
        return u_2.j;
    }

    /** Runs a service request; the stand-in store answers at once, so the future is complete on return. */
    public final Future i0(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask task = new FutureTask(callable);
        task.run();
        return task;
    }
}
