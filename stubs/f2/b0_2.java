// Stand-in for Play Billing's queryProductDetailsAsync request (f2.b0_2): answered from the store's catalogue.
package f2;

import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class b0_2 implements Callable<Object> {
    public final g_2 b;
    public final ProductDetailsResponseListener c;

    public b0_2(BillingClientImpl client, g_2 params, ProductDetailsResponseListener listener, int kind) {
        this.b = params;
        this.c = listener;
    }

    @Override
    public Object call() {
        ArrayList<String> ids = new ArrayList<>();
        for (Object product : b.a) {
            ids.add(((g_2.b_2) product).a);
        }
        // Always answers OK from the local catalogue, where Play Billing asks the billing service.
        c.onProductDetailsResponse(u_2.i, PlayStore.productDetails(ids));
        return null;
    }
}
