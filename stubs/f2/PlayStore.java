// Stand-in for the Play Store's in-app billing service: resolves and binds in process and answers from stubs/f2/catalogue.json.
package f2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import org.json.JSONArray;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import purchases.ProductDetailsInfo;

/**
 * What the billing client's context gives it: the package manager view (it finds the store's
 * billing service) and the binding. No purchase is ever paid; only {@link #deliverPurchase} (for a
 * test's own call) reports one.
 */
public final class PlayStore {
    static final String PACKAGE = "com.android.vending";
    static final String SERVICE = "com.google.android.finsky.billing.iab.InAppBillingService";
    public final Context context;

    public PlayStore(Context context) {
        this.context = context;
    }

    public PlayStore getPackageManager() {
        return this;
    }

    public List<ResolveInfo> queryIntentServices(Intent intent, int flags) {
        if (!"com.android.vending.billing.InAppBillingService.BIND".equals(intent.getAction())
                || !PACKAGE.equals(intent.getPackage())) {
            return context.getPackageManager().queryIntentServices(intent, flags);
        }
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = PACKAGE;
        info.serviceInfo.name = SERVICE;
        return Collections.singletonList(info);
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /** The store's service is in process, so the connection completes before this returns. */
    public boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        ComponentName component = intent.getComponent();
        if (component == null || !PACKAGE.equals(component.getPackageName())) {
            return context.bindService(intent, connection, flags);
        }
        connection.onServiceConnected(component, null);
        return true;
    }

    /** The catalogue's details of the given products, in catalogue order. */
    public static ArrayList<ProductDetailsInfo> productDetails(List<String> productIds) {
        ArrayList<ProductDetailsInfo> found = new ArrayList<>();
        try (InputStream in = PlayStore.class.getResourceAsStream("catalogue.json")) {
            JSONArray catalogue = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int index = 0; index < catalogue.length(); index++) {
                ProductDetailsInfo details = new ProductDetailsInfo(catalogue.getJSONObject(index).toString());
                if (productIds.contains(details.productId)) {
                    found.add(details);
                }
            }
        } catch (Exception e) {
            i5.i_2.g("BillingClient", "Catalogue could not be read.", e);
        }
        return found;
    }

    /** The answer to a buy-intent request: the purchase screen ends with the user leaving it unpaid. */
    public static Bundle buyIntent() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 1);
        bundle.putString("DEBUG_MESSAGE", "User canceled.");
        return bundle;
    }

    /** For a test's own call only: reports a purchase (its Play JSON) to the clients' purchase listeners. */
    public static void deliverPurchase(Context context, String purchaseJson) {
        Intent intent = new Intent("com.android.vending.billing.PURCHASES_UPDATED").setPackage(context.getPackageName());
        intent.putExtra("RESPONSE_CODE", 0);
        intent.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Collections.singletonList(purchaseJson)));
        context.sendBroadcast(intent);
    }
}
