// Stand-in for Play Billing's queryProductDetailsAsync timeout (f2.c0_2).
package f2;

import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;

public final class c0_2 implements Runnable {
    public final ProductDetailsResponseListener a;

    public c0_2(ProductDetailsResponseListener listener) {
        this.a = listener;
    }

    @Override
    public void run() {
        a.onProductDetailsResponse(u_2.k, new ArrayList<>());
    }
}
