package app.billing;

import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.wuerfelapp.R;

import f2.e_2;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Reacts to purchase updates by either passing purchases to BillingManager.handlePurchase or
 * showing a short toast on the manager's activity. A null or empty list ends the call before the
 * response code is read, so errors that arrive without purchases show no message. Code 7 hands
 * every purchase over with true, and code 0 hands over the non-pending ones with false. Both
 * return before the toast.
 */
public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public final BillingManager manager;
    public PurchaseUpdateListener(BillingManager manager) {

        this.manager = manager;
    }

    public final void onPurchasesUpdated(e_2 billingResult, List list) {
        // Every branch that reaches the toast assigns this, and the branches that handle purchases
        // return first, so it is always set before Toast.makeText.
        String string;
        BillingManager billingManager = manager;
        if (list != null) {
            if (!list.isEmpty()) {
                int responseCode = billingResult.a;
                if (responseCode != -3) {
                    if (responseCode == 7) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            billingManager.handlePurchase((Purchase) it.next(), true);
                        }
                        return;
                    }
                    if (responseCode != -1) {
                        if (responseCode == 0) {
                            List<Purchase> purchases = list;
                            for (Purchase purchase : purchases) {
                                final JSONObject originalJson = purchase.c;
                                // purchaseState 4 = noch ausstehend
                                if (!(originalJson.optInt("purchaseState", 1) == 4)) {
                                    billingManager.handlePurchase(purchase, false);
                                }
                            }
                            return;
                        } else if (responseCode == 1) {
                            string = billingManager.activity.getString(R.string.UserCancelled);
                        } else if (responseCode != 2) {
                            string = billingManager.activity.getString(R.string.Error);
                        } else {
                            string = billingManager.activity.getString(R.string.NoConnection);
                        }
                    } else {
                        string = billingManager.activity.getString(R.string.NoConnection);
                    }
                } else {
                    string = billingManager.activity.getString(R.string.NoConnection);
                }
            } else {
                return;
            }
        } else {
            return;
        }
        Toast.makeText(billingManager.activity, string, Toast.LENGTH_SHORT).show();
    }
}
