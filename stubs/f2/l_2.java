// Stand-in for Play Billing's queryPurchasesAsync timeout (f2.l_2).
package f2;

import com.android.billingclient.api.PurchasesResponseListener;

public final class l_2 implements Runnable {
    public final PurchasesResponseListener a;

    public l_2(int kind, PurchasesResponseListener listener) {
        this.a = listener;
    }

    @Override
    public void run() {
        a.onQueryPurchasesResponse(u_2.k, i5.b_2.n);
    }
}
