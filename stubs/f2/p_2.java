// Stand-in for Play Billing's queryPurchaseHistoryAsync request (f2.p_2): the store has no purchase history.
package f2;

import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class p_2 implements Callable<Object> {
    public final PurchaseHistoryResponseListener c;

    public p_2(BillingClientImpl client, String productType, PurchaseHistoryResponseListener listener) {
        this.c = listener;
    }

    @Override
    public Object call() {
        // Always an empty OK history, whatever the product type.
        c.onPurchaseHistoryResponse(u_2.i, new ArrayList<>());
        return null;
    }
}
