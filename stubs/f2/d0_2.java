// Stand-in for Play Billing's queryPurchaseHistoryAsync timeout (f2.d0_2).
package f2;

import com.android.billingclient.api.PurchaseHistoryResponseListener;

public final class d0_2 implements Runnable {
    public final PurchaseHistoryResponseListener a;

    public d0_2(PurchaseHistoryResponseListener listener) {
        this.a = listener;
    }

    @Override
    public void run() {
        a.onPurchaseHistoryResponse(u_2.k, null);
    }
}
