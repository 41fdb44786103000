// Stand-in for Play Billing's purchases broadcast receiver (f2.z_2): hands PURCHASES_UPDATED to the app's listener.
package f2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;

public final class z_2 extends BroadcastReceiver {
    public final PurchasesUpdatedListener a;
    public boolean b;
    public final a0_2 c;

    public z_2(a0_2 manager, PurchasesUpdatedListener listener) {
        this.c = manager;
        this.a = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        e_2 result = new e_2();
        result.a = i5.i_2.a(extras, "BillingBroadcastManager");
        result.b = i5.i_2.d(extras, "BillingBroadcastManager");
        ArrayList<String> data = extras == null ? null : extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<Purchase> purchases = null;
        if (data != null) {
            purchases = new ArrayList<>();
            for (String json : data) {
                try {
                    // Every purchase gets an empty signature here; Play Billing pairs each with
                    // INAPP_DATA_SIGNATURE_LIST.
                    purchases.add(new Purchase(json, ""));
                } catch (org.json.JSONException e) {
                    i5.i_2.g("BillingBroadcastManager", "Got an exception trying to decode the purchase!", e);
                }
            }
        }
        a.onPurchasesUpdated(result, purchases);
    }
}
