// Stand-in for Play Billing's acknowledgePurchase timeout (f2.i_2).
package f2;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

public final class i_2 implements Runnable {
    public final AcknowledgePurchaseResponseListener a;

    public i_2(int kind, AcknowledgePurchaseResponseListener listener) {
        this.a = listener;
    }

    @Override
    public void run() {
        a.onAcknowledgePurchaseResponse(u_2.k);
    }
}
