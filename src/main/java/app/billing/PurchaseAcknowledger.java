package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.Purchase;

import f2.e_2;

import java.security.SecureRandom;

/**
 * When the acknowledgement callback fires, it stores the purchase in the PURCHASES collection
 * reached through a FirestoreHolder built on the manager's activity, under a newly generated
 * 20-character document ID. The passed result is not read, so the record is written for every
 * callback.
 */
public final class PurchaseAcknowledger implements AcknowledgePurchaseResponseListener {
    public final BillingManager manager;

    public final Purchase purchase;

    public PurchaseAcknowledger(BillingManager manager, Purchase purchase) {

        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(e_2 bR) {
        BillingManager billingManager = manager;
        r7.b_2 purchasesCollection = new FirestoreHolder(billingManager.activity).firestore.a("PURCHASES");
        SecureRandom secureRandom = a8.r_2.a;
        StringBuilder builder = new StringBuilder();

        // zufällige Dokument-ID aus 20 Zeichen
        for (int i = 0; i < 20; ++i) {
            // 62 equals the alphabet length (26 upper, 26 lower, 10 digits), so every drawn index
            // is in range.
            builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(a8.r_2.a.nextInt(62)));
        }

        purchasesCollection.document(builder.toString()).set(purchase);
    }
}
