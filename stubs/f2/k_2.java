// Stand-in for Play Billing's legacy getBuyIntent request (f2.k_2): the store's purchase ends unpaid.
package f2;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class k_2 implements Callable<Bundle> {
    /**
     * Ignores every argument, unlike the real request.
     */
    public k_2(BillingClientImpl client, String productId, String productType, int kind) {
    }

    @Override
    public Bundle call() {
        return PlayStore.buyIntent();
    }
}
