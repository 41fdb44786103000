// Stand-in for Play Billing's getBuyIntentExtraParams request (f2.j_2): the store's purchase ends unpaid.
package f2;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class j_2 implements Callable<Bundle> {
    /**
     * Ignores every argument, unlike the real request built from them.
     */
    public j_2(BillingClientImpl client, int requestType, String productId, String productType, d_2 params, Bundle extras) {
    }

    @Override
    public Bundle call() {
        return PlayStore.buyIntent();
    }
}
