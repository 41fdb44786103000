// Stand-in for Play Billing's acknowledgePurchase request (f2.h_2): the store accepts the acknowledgement.
package f2;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

import java.util.concurrent.Callable;

public final class h_2 implements Callable<Object> {
    public final AcknowledgePurchaseResponseListener c;

    public h_2(BillingClientImpl client, a_2 params, AcknowledgePurchaseResponseListener listener) {
        this.c = listener;
    }

    @Override
    public Object call() {
        // Always reports OK without contacting the billing service; the token is ignored.
        c.onAcknowledgePurchaseResponse(u_2.i);
        return null;
    }
}
