package app.billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import f2.e_2;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Routes the result of a purchases query to BillingManager.handlePurchase, one call per purchase.
 * With code 0, each purchase that is not pending is handled with false. With code 7, every
 * purchase is handled with true, whatever its state. Other codes do nothing.
 */
public final class PurchaseQueryListener implements PurchasesResponseListener {
    public final BillingManager manager;
    public PurchaseQueryListener(BillingManager manager) {

        this.manager = manager;
    }

    public final void onQueryPurchasesResponse(e_2 result, List list) {
        BillingManager billingManager = manager;
        int responseCode = result.a;
        if (responseCode == 0) {
            List<Purchase> purchases = list;
            for (Purchase purchase : purchases) {
                final JSONObject originalJson = purchase.c;
                // purchaseState 4 = noch ausstehend
                if (!(originalJson.optInt("purchaseState", 1) == 4)) {
                    billingManager.handlePurchase(purchase, false);
                }
            }
        } else {
            if (responseCode == 7) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    billingManager.handlePurchase((Purchase) it.next(), true);
                }
            }
        }
    }
}
