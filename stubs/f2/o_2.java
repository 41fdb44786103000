// Stand-in for Play Billing's queryPurchasesAsync request (f2.o_2): the store holds no owned purchases.
package f2;

import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class o_2 implements Callable<Object> {
    public final PurchasesResponseListener c;

    public o_2(BillingClientImpl client, String productType, PurchasesResponseListener listener) {
        this.c = listener;
    }

    @Override
    public Object call() {
        // Always an empty OK answer, whatever the product type.
        c.onQueryPurchasesResponse(u_2.i, new ArrayList<>());
        return null;
    }
}
