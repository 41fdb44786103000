// Stand-in for Play Billing's BillingClientImpl under its short name (f2.b_2); all of it is in BillingClientImpl.
package f2;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class b_2 extends BillingClientImpl {
    public b_2(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        super(enablePendingPurchases, context, listener);
    }
}
