package app.billing;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import f2.e_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a purchase-history response into a list of product IDs and passes it to
 * BillingManager.unlockProducts with true as the second argument. A null or empty list, or any
 * response code other than 0 or 7, ends the call without touching the manager.
 */
public final class PurchaseHistoryListener implements PurchaseHistoryResponseListener {
    public final BillingManager manager;
    public PurchaseHistoryListener(BillingManager manager) {

        this.manager = manager;
    }

    public final void onPurchaseHistoryResponse(e_2 billingResult, List list) {
        BillingManager billingManager = manager;
        if (list != null) {
            if (!list.isEmpty()) {
                int responseCode = billingResult.a;
                if (responseCode == 0 || responseCode == 7) {
                    ArrayList productIds = new ArrayList();
                    for (int index = 0; index < list.size(); index++) {
                        try {
                            // A record whose string does not parse as JSON or has no productId
                            // throws JSONException and is skipped after printing the trace, so the
                            // remaining records are still collected.
                            PurchaseHistoryRecord purchaseHistoryRecord = (PurchaseHistoryRecord) list.get(index);
                            String originalJson = purchaseHistoryRecord.a;

                            productIds.add(new JSONObject(originalJson).getString("productId"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Called once with all collected IDs, even when every record failed and the
                    // list is empty.
                    billingManager.unlockProducts(productIds, true);
                    return;
                }
            }
        }
    }
}
