// Stand-in for Play Billing's BillingBroadcastManager (f2.a0_2): k = the context, l = its purchases receiver.
package f2;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class a0_2 {
    public final Object k;
    public final Object l;

    public a0_2(Context context, PurchasesUpdatedListener listener) {
        this.k = context;
        this.l = new z_2(this, listener);
    }
}
