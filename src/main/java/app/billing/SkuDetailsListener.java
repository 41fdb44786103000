package app.billing;

import android.app.Activity;

import com.IxvoTo.activities.ActivityShopping;
import com.android.billingclient.api.ProductDetailsResponseListener;

import f2.e_2;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ListDeliveryRunnable;

/**
 * On a product-details response with code 0, it passes the list to a ListDeliveryRunnable with
 * first argument 1 on the UI thread. This only happens when the manager's current activity is an
 * ActivityShopping. Otherwise, and for any other code, the details are dropped.
 */
public final class SkuDetailsListener implements ProductDetailsResponseListener {
    public final BillingManager manager;
    public SkuDetailsListener(BillingManager manager) {

        this.manager = manager;
    }

    public final void onProductDetailsResponse(e_2 billingResult, List list) {
        BillingManager billingManager = manager;
        if (billingResult.a == 0) {
            Activity current = billingManager.activity;
            // The instanceof check also guards the cast, so an activity of another type receives
            // nothing.
            if (current instanceof ActivityShopping) {
                    Activity activity = (ActivityShopping) current;

                    activity.runOnUiThread(new ListDeliveryRunnable(1, list, activity));

            }
        }
    }
}
