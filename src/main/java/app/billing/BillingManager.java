/*
 * Connects to the billing service and, once connected, fetches owned purchases, product details
 * and purchase history. It turns purchased product ids into unlock flags in the app's shared
 * preferences. The constructor fixes thirteen product ids and builds productDetailsParams from
 * them. startConnection binds the service, and billingStateListener.a marks the manager ready and
 * starts the three queries, each with a listener object bound to this manager. handlePurchase
 * acknowledges a completed purchase when needed and passes its product ids to unlockProducts,
 * which writes the flags and refreshes an ActivityShopping. The constructor and unlockProducts
 * both depend on the index order of productIds.
 */
package app.billing;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;
import android.widget.Toast;

import app.callbacks.DeferredRunnable;

import preferences.PreferenceWriter;

import com.IxvoTo.activities.ActivityShopping;
import com.android.billingclient.api.Purchase;
import com.google.common.collect.ImmutableList;

import f2.a0_2;
import f2.b0_2;
import f2.c0_2;
import f2.d0_2;
import f2.z_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BillingManager {
    /**
     * Shared by the three queries in billingStateListener, by startConnection and by
     * handlePurchase. It is built once in the constructor from true, the activity and a
     * PurchaseUpdateListener bound to this manager.
     */
    public final f2.b_2 billingClient;
    public final Activity activity;
    /**
     * Thirteen ids whose index order is a contract: the constructor reads indexes 0 to 12 to build
     * the product entries, and unlockProducts tests them in the same order with index 0 as the
     * premium package.
     */
    public final ImmutableList productIds;
    /**
     * Set true only by billingStateListener.a on a result whose a is 0, and cleared by b(). While
     * it is true, startConnection does nothing.
     */
    public boolean ready;
    /**
     * a() receives the result of every startConnection attempt that does not bind. b() resets the
     * ready flag and reconnects.
     */
    public final f2.c_2 billingStateListener;
    /**
     * Built once in the constructor from all thirteen "inapp" products, and reused by every
     * product details query.
     */
    public final f2.g_2 productDetailsParams;

    public BillingManager(Activity activity) {
        super();
        this.activity = activity;
        // The listener must exist before the client because it is passed to the client's
        // constructor.
        PurchaseUpdateListener listener = new PurchaseUpdateListener(this);
        this.billingClient = new f2.b_2(true, activity, listener);
        this.billingStateListener = new f2.c_2() {
            @Override
            public final void a(f2.e_2 billingResult) {
                // Any result whose a is not 0 leaves ready false and starts no queries, so a
                // failed startConnection ends here.
                if (billingResult.a != 0) {
                    return;
                }
                BillingManager manager = BillingManager.this;
                // ready is set before the queries start, so a startConnection call made while they
                // run returns at once.
                manager.ready = true;

                // Query the purchases the user already owns
                f2.b_2 client = manager.billingClient;
                PurchaseQueryListener purchaseQueryListener = new PurchaseQueryListener(manager);
                f2.e_2 result;
                // Each fallback branch calls the listener directly with a result and i5.b_2.n.
                // When i0 returns non-null, the listener gets no call here.
                if (!client.f0()) {
                    result = f2.u_2.j;
                    i5.p_2 unusedList = i5.r_2.k;
                    purchaseQueryListener.onQueryPurchasesResponse(result, i5.b_2.n);
                } else if (TextUtils.isEmpty("inapp")) {
                    i5.i_2.f("BillingClient", "Please provide a valid product type.");
                    result = f2.u_2.e;
                    i5.p_2 unusedList = i5.r_2.k;
                    purchaseQueryListener.onQueryPurchasesResponse(result, i5.b_2.n);
                } else if (client.i0(new f2.o_2(client, "inapp", purchaseQueryListener), 30000L,
                        new f2.l_2(0, purchaseQueryListener), client.g0()) == null) {
                    // When i0 returns null, the listener receives the client's h0() result instead
                    // of waiting for the scheduled work.
                    result = client.h0();
                    i5.p_2 unusedList = i5.r_2.k;
                    purchaseQueryListener.onQueryPurchasesResponse(result, i5.b_2.n);
                }

                // Query the details of all offered products
                f2.b_2 detailsClient = manager.billingClient;
                f2.g_2 productDetailsParams = manager.productDetailsParams;
                SkuDetailsListener skuDetailsListener = new SkuDetailsListener(manager);
                f2.e_2 detailsResult;
                ArrayList list;
                // This follows the same pattern as the purchase query, with one extra case: when
                // detailsClient.z is false, the listener gets u_2.p and an empty list.
                if (!detailsClient.f0()) {
                    detailsResult = f2.u_2.j;
                    list = new ArrayList<>();
                    skuDetailsListener.onProductDetailsResponse(detailsResult, list);
                } else if (!detailsClient.z) {
                    i5.i_2.f("BillingClient", "Querying product details is not supported.");
                    detailsResult = f2.u_2.p;
                    list = new ArrayList<>();
                    skuDetailsListener.onProductDetailsResponse(detailsResult, list);
                } else if (detailsClient.i0(new b0_2(detailsClient, productDetailsParams, skuDetailsListener, 0), 30000L,
                        new c0_2(skuDetailsListener), detailsClient.g0()) == null) {
                    detailsResult = detailsClient.h0();
                    list = new ArrayList<>();
                    skuDetailsListener.onProductDetailsResponse(detailsResult, list);
                }

                // Query the purchase history
                f2.b_2 historyClient = manager.billingClient;
                // The history query goes last, and the early return below depends on that.
                PurchaseHistoryListener purchaseHistoryListener = new PurchaseHistoryListener(manager);
                f2.e_2 historyResult;
                if (!historyClient.f0()) {
                    historyResult = f2.u_2.j;
                } else {
                    // The return ends a() entirely. It skips nothing now, but any step added after
                    // this query would be skipped whenever i0 returns non-null.
                    if (historyClient.i0(new f2.p_2(historyClient, "inapp", purchaseHistoryListener), 30000L,
                            new d0_2(purchaseHistoryListener), historyClient.g0()) != null) {
                        return;
                    }
                    historyResult = historyClient.h0();
                }
                // Both fallback paths hand the history listener a null list, while the other two
                // queries pass empty lists.
                purchaseHistoryListener.onPurchaseHistoryResponse(historyResult, null);
            }

            @Override
            public final void b() {
                BillingManager manager = BillingManager.this;
                manager.ready = false;
                manager.startConnection();
            }
        };
        // This ImmutableList.of overload takes twelve elements plus a varargs array, so the
        // thirteenth id, "cup4gold", is passed inside the array.
        this.productIds = ImmutableList.of("premiumpackage", "1metaldices", "2woodendices", "3stonedices", "4magicdices",
                "5spacedices", "6space2dices", "7steampunkdices", "8runesdices", "cup1wood", "cup2leather",
                "cup3silver", new String[]{"cup4gold"});
        // Each builder gets the id at one index and the type "inapp". Reordering productIds
        // changes which id each entry receives.
        f2.g_2.b_2.a_2 premiumBuilder = new f2.g_2.b_2.a_2();
        premiumBuilder.a = (String) productIds.get(0);
        premiumBuilder.b = "inapp";
        f2.g_2.b_2 premiumProduct = premiumBuilder.a();
        f2.g_2.b_2.a_2 metalBuilder = new f2.g_2.b_2.a_2();
        metalBuilder.a = (String) productIds.get(1);
        metalBuilder.b = "inapp";
        f2.g_2.b_2 metalProduct = metalBuilder.a();
        f2.g_2.b_2.a_2 woodBuilder = new f2.g_2.b_2.a_2();
        woodBuilder.a = (String) productIds.get(2);
        woodBuilder.b = "inapp";
        f2.g_2.b_2 woodProduct = woodBuilder.a();
        f2.g_2.b_2.a_2 stoneBuilder = new f2.g_2.b_2.a_2();
        stoneBuilder.a = (String) productIds.get(3);
        stoneBuilder.b = "inapp";
        f2.g_2.b_2 stoneProduct = stoneBuilder.a();
        f2.g_2.b_2.a_2 magicBuilder = new f2.g_2.b_2.a_2();
        magicBuilder.a = (String) productIds.get(4);
        magicBuilder.b = "inapp";
        f2.g_2.b_2 magicProduct = magicBuilder.a();
        f2.g_2.b_2.a_2 spaceBuilder = new f2.g_2.b_2.a_2();
        spaceBuilder.a = (String) productIds.get(5);
        spaceBuilder.b = "inapp";
        f2.g_2.b_2 spaceProduct = spaceBuilder.a();
        f2.g_2.b_2.a_2 space2Builder = new f2.g_2.b_2.a_2();
        space2Builder.a = (String) productIds.get(6);
        space2Builder.b = "inapp";
        f2.g_2.b_2 space2Product = space2Builder.a();
        f2.g_2.b_2.a_2 steamBuilder = new f2.g_2.b_2.a_2();
        steamBuilder.a = (String) productIds.get(7);
        steamBuilder.b = "inapp";
        f2.g_2.b_2 steamProduct = steamBuilder.a();
        f2.g_2.b_2.a_2 runesBuilder = new f2.g_2.b_2.a_2();
        runesBuilder.a = (String) productIds.get(8);
        runesBuilder.b = "inapp";
        f2.g_2.b_2 runesProduct = runesBuilder.a();
        f2.g_2.b_2.a_2 woodCupBuilder = new f2.g_2.b_2.a_2();
        woodCupBuilder.a = (String) productIds.get(9);
        woodCupBuilder.b = "inapp";
        f2.g_2.b_2 woodCupProduct = woodCupBuilder.a();
        f2.g_2.b_2.a_2 leatherCupBuilder = new f2.g_2.b_2.a_2();
        leatherCupBuilder.a = (String) productIds.get(10);
        leatherCupBuilder.b = "inapp";
        f2.g_2.b_2 leatherCupProduct = leatherCupBuilder.a();
        f2.g_2.b_2.a_2 silverCupBuilder = new f2.g_2.b_2.a_2();
        silverCupBuilder.a = (String) productIds.get(11);
        silverCupBuilder.b = "inapp";
        f2.g_2.b_2 silverCupProduct = silverCupBuilder.a();
        // The thirteenth product goes into an array for the same varargs overload of
        // ImmutableList.of.
        f2.g_2.b_2[] remainingProducts = new f2.g_2.b_2[1];
        f2.g_2.b_2.a_2 goldCupBuilder = new f2.g_2.b_2.a_2();
        goldCupBuilder.a = (String) productIds.get(12);
        goldCupBuilder.b = "inapp";
        remainingProducts[0] = goldCupBuilder.a();
        ImmutableList elements = ImmutableList.of(premiumProduct, metalProduct, woodProduct, stoneProduct, magicProduct,
                spaceProduct, space2Product, steamProduct, runesProduct, woodCupProduct, leatherCupProduct,
                silverCupProduct, remainingProducts);

        f2.g_2.a_2 builder = new f2.g_2.a_2();
        // The constructor throws rather than building params from an empty list.
        if (elements == null || elements.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        // The set collects distinct product types while skipping "play_pass_subs". With all
        // thirteen entries typed "inapp", the set is {"inapp"}, its size is 1 and the check
        // passes. Adding one product of another type makes the size 2, and construction then
        // throws.
        HashSet set = new HashSet<>();
        Iterator iterator = elements.listIterator(0);
        while (iterator.hasNext()) {
            f2.g_2.b_2 product = (f2.g_2.b_2) iterator.next();
            if (!"play_pass_subs".equals(product.b)) {
                set.add(product.b);
            }
        }
        if (set.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        builder.a = i5.r_2.B(elements);
        // params are created only after both checks pass.
        this.productDetailsParams = new f2.g_2(builder);
    }

    public final void startConnection() {
        // Returning early while ready prevents rebinding over a working connection.
        if (this.ready) {
            return;
        }
        f2.b_2 billingClient = this.billingClient;
        f2.c_2 billingStateListener = this.billingStateListener;
        f2.e_2 result;
        // Every branch except a successful bind sets result and falls through to
        // billingStateListener.a at the end.
        if (billingClient.f0()) {
            i5.i_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
            result = f2.u_2.i;
        } else if (billingClient.l == 1) {
            i5.i_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
            result = f2.u_2.d;
        } else if (billingClient.l == 3) {
            i5.i_2.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            result = f2.u_2.j;
        } else {
            // l is marked as connecting before the receiver is registered and the service bound,
            // so an overlapping call takes the branch above.
            billingClient.l = 1;
            a0_2 receiverHolder = billingClient.o;
            IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
            z_2 receiver = (z_2) receiverHolder.l;
            Context context = (Context) receiverHolder.k;
            // receiver.b stops the receiver from being registered twice across retries. It becomes
            // true only after registration succeeds.
            if (!receiver.b) {
                context.registerReceiver((z_2) receiver.c.l, intentFilter);
                receiver.b = true;
            }
            i5.i_2.e("BillingClient", "Starting in-app billing setup.");
            // r is stored on the client before bindService, because it is the connection object
            // that the bind call receives.
            billingClient.r = new f2.t_2(billingClient, billingStateListener);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            // The bind intent is restricted to the "com.android.vending" package, and only the
            // first resolved service is used.
            List<ResolveInfo> services = billingClient.p.getPackageManager().queryIntentServices(intent, 0);
            if (services != null && !services.isEmpty()) {
                ServiceInfo serviceInfo = services.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String name = serviceInfo.name;
                    String message;
                    // The resolved service must belong to that exact package and have a class
                    // name. Otherwise the reason is logged and the attempt counts as failed.
                    if ("com.android.vending".equals(packageName) && name != null) {
                        ComponentName component = new ComponentName(packageName, name);
                        Intent bindIntent = new Intent(intent);
                        bindIntent.setComponent(component);
                        bindIntent.putExtra("playBillingLibraryVersion", billingClient.m);
                        // On a successful bind this method returns without calling
                        // billingStateListener itself.
                        if (billingClient.p.bindService(bindIntent, billingClient.r, 1)) {
                            i5.i_2.e("BillingClient", "Service was bonded successfully.");
                            return;
                        }
                        message = "Connection to Billing service is blocked.";
                    } else {
                        message = "The device doesn't have valid Play Store.";
                    }
                    i5.i_2.f("BillingClient", message);
                }
            }
            // Every failure path ends here: no services, a null serviceInfo, the wrong package or
            // a refused bind. Resetting l to 0 lets a later startConnection try again; each path
            // then reports u_2.c.
            billingClient.l = 0;
            i5.i_2.e("BillingClient", "Billing service unavailable on device.");
            result = f2.u_2.c;
        }
        // a() acts only when result.a is 0. For any other result, ready stays false and no queries
        // run.
        billingStateListener.a(result);
    }

    /**
     * Marks each recognised product as unlocked in "com.IxvoTo.sharedPreferences". When
     * selectedOnly is false, it also writes the matching UNLOCK_UNSELECTED_ key and, for single
     * items, makes that design the selected one.
     */
    public final void unlockProducts(ArrayList productsList, boolean selectedOnly) {
        // An empty list writes nothing and skips the shop refresh below.
        if (!productsList.isEmpty()) {
            SharedPreferences sharedPreferences = activity.getSharedPreferences("com.IxvoTo.sharedPreferences", Context.MODE_PRIVATE);
            Iterator it = productsList.iterator();
            while (it.hasNext()) {
                String product = (String) it.next();
                // Matching uses case-sensitive substring containment, and the first id in index
                // order wins. For example, "1metaldices" matches index 1. An id that matches none
                // of the thirteen is ignored.
                if (StringsKt.contains(product, (CharSequence) productIds.get(0), false)) {
                    PreferenceWriter.putBoolean(sharedPreferences, "PREMIUM_PACKAGE", true);
                    // The preferences are read back and PREMIUM_PACKAGE is checked before every
                    // dice and cup is unlocked.
                    SharedPreferences prefs = activity.getSharedPreferences("com.IxvoTo.sharedPreferences", Context.MODE_PRIVATE);
                    if (prefs.getBoolean("PREMIUM_PACKAGE", false)) {
                        // Each flag is written through its own edit and apply, so the twelve
                        // writes are separate commits.
                        prefs.edit().putBoolean("UNLOCK_DICE_1METAL", true).apply();
                        prefs.edit().putBoolean("UNLOCK_DICE_2WOOD", true).apply();
                        prefs.edit().putBoolean("UNLOCK_DICE_3STONE", true).apply();
                        prefs.edit().putBoolean("UNLOCK_DICE_4MAGIC", true).apply();
                        prefs.edit().putBoolean("UNLOCK_DICE_5SPACE", true).apply();
                        prefs.edit().putBoolean("UNLOCK_DICE_6SPACE2", true).apply();
                        prefs.edit().putBoolean("UNLOCK_DICE_7STEAM", true).apply();
                        prefs.edit().putBoolean("UNLOCK_DICE_8RUNES", true).apply();
                        prefs.edit().putBoolean("UNLOCK_CUP_1WOOD", true).apply();
                        prefs.edit().putBoolean("UNLOCK_CUP_2LEATHER", true).apply();
                        prefs.edit().putBoolean("UNLOCK_CUP_3SILVER", true).apply();
                        prefs.edit().putBoolean("UNLOCK_CUP_4GOLD", true).apply();
                        // The premium path sets the UNLOCK_UNSELECTED_ flags but never changes
                        // WUERFELDESIGN_SELECTED or WUERFELBECHERDESIGN_SELECTED.
                        if (!selectedOnly) {
                            prefs.edit().putBoolean("UNLOCK_UNSELECTED_DICE_1METAL", true).apply();
                            prefs.edit().putBoolean("UNLOCK_UNSELECTED_DICE_2WOOD", true).apply();
                            prefs.edit().putBoolean("UNLOCK_UNSELECTED_DICE_3STONE", true).apply();
                            prefs.edit().putBoolean("UNLOCK_UNSELECTED_DICE_4MAGIC", true).apply();
                            prefs.edit().putBoolean("UNLOCK_UNSELECTED_DICE_5SPACE", true).apply();
                            prefs.edit().putBoolean("UNLOCK_UNSELECTED_DICE_6SPACE2", true).apply();
                            prefs.edit().putBoolean("UNLOCK_UNSELECTED_DICE_7STEAM", true).apply();
                            prefs.edit().putBoolean("UNLOCK_UNSELECTED_DICE_8RUNES", true).apply();
                            prefs.edit().putBoolean("UNLOCK_UNSELECTED_CUP_1WOOD", true).apply();
                            prefs.edit().putBoolean("UNLOCK_UNSELECTED_CUP_2LEATHER", true).apply();
                            prefs.edit().putBoolean("UNLOCK_UNSELECTED_CUP_3SILVER", true).apply();
                            prefs.edit().putBoolean("UNLOCK_UNSELECTED_CUP_4GOLD", true).apply();
                        }
                    }
                } else if (StringsKt.contains(product, (CharSequence) productIds.get(1), false)) {
                    PreferenceWriter.putBoolean(sharedPreferences, "UNLOCK_DICE_1METAL", true);
                    if (!selectedOnly) {
                        // The selection value is the digit in the key. For example, "5spacedices"
                        // with selectedOnly false sets WUERFELDESIGN_SELECTED to 5. If one list
                        // holds several dice, the last one processed stays selected.
                        sharedPreferences.edit().putInt("WUERFELDESIGN_SELECTED", 1).apply();
                        sharedPreferences.edit().putBoolean("UNLOCK_UNSELECTED_DICE_1METAL", true).apply();
                    }
                } else if (StringsKt.contains(product, (CharSequence) productIds.get(2), false)) {
                    PreferenceWriter.putBoolean(sharedPreferences, "UNLOCK_DICE_2WOOD", true);
                    if (!selectedOnly) {
                        sharedPreferences.edit().putInt("WUERFELDESIGN_SELECTED", 2).apply();
                        sharedPreferences.edit().putBoolean("UNLOCK_UNSELECTED_DICE_2WOOD", true).apply();
                    }
                } else if (StringsKt.contains(product, (CharSequence) productIds.get(3), false)) {
                    PreferenceWriter.putBoolean(sharedPreferences, "UNLOCK_DICE_3STONE", true);
                    if (!selectedOnly) {
                        sharedPreferences.edit().putInt("WUERFELDESIGN_SELECTED", 3).apply();
                        sharedPreferences.edit().putBoolean("UNLOCK_UNSELECTED_DICE_3STONE", true).apply();
                    }
                } else if (StringsKt.contains(product, (CharSequence) productIds.get(4), false)) {
                    PreferenceWriter.putBoolean(sharedPreferences, "UNLOCK_DICE_4MAGIC", true);
                    if (!selectedOnly) {
                        sharedPreferences.edit().putInt("WUERFELDESIGN_SELECTED", 4).apply();
                        sharedPreferences.edit().putBoolean("UNLOCK_UNSELECTED_DICE_4MAGIC", true).apply();
                    }
                } else if (StringsKt.contains(product, (CharSequence) productIds.get(5), false)) {
                    PreferenceWriter.putBoolean(sharedPreferences, "UNLOCK_DICE_5SPACE", true);
                    if (!selectedOnly) {
                        sharedPreferences.edit().putInt("WUERFELDESIGN_SELECTED", 5).apply();
                        sharedPreferences.edit().putBoolean("UNLOCK_UNSELECTED_DICE_5SPACE", true).apply();
                    }
                } else if (StringsKt.contains(product, (CharSequence) productIds.get(6), false)) {
                    PreferenceWriter.putBoolean(sharedPreferences, "UNLOCK_DICE_6SPACE2", true);
                    if (!selectedOnly) {
                        sharedPreferences.edit().putInt("WUERFELDESIGN_SELECTED", 6).apply();
                        sharedPreferences.edit().putBoolean("UNLOCK_UNSELECTED_DICE_6SPACE2", true).apply();
                    }
                } else if (StringsKt.contains(product, (CharSequence) productIds.get(7), false)) {
                    PreferenceWriter.putBoolean(sharedPreferences, "UNLOCK_DICE_7STEAM", true);
                    if (!selectedOnly) {
                        sharedPreferences.edit().putInt("WUERFELDESIGN_SELECTED", 7).apply();
                        sharedPreferences.edit().putBoolean("UNLOCK_UNSELECTED_DICE_7STEAM", true).apply();
                    }
                } else if (StringsKt.contains(product, (CharSequence) productIds.get(8), false)) {
                    PreferenceWriter.putBoolean(sharedPreferences, "UNLOCK_DICE_8RUNES", true);
                    if (!selectedOnly) {
                        sharedPreferences.edit().putInt("WUERFELDESIGN_SELECTED", 8).apply();
                        sharedPreferences.edit().putBoolean("UNLOCK_UNSELECTED_DICE_8RUNES", true).apply();
                    }
                } else if (StringsKt.contains(product, (CharSequence) productIds.get(9), false)) {
                    PreferenceWriter.putBoolean(sharedPreferences, "UNLOCK_CUP_1WOOD", true);
                    if (!selectedOnly) {
                        // Cups use their own selection key, WUERFELBECHERDESIGN_SELECTED, numbered
                        // 1 to 4 independently of the dice.
                        sharedPreferences.edit().putInt("WUERFELBECHERDESIGN_SELECTED", 1).apply();
                        sharedPreferences.edit().putBoolean("UNLOCK_UNSELECTED_CUP_1WOOD", true).apply();
                    }
                } else if (StringsKt.contains(product, (CharSequence) productIds.get(10), false)) {
                    PreferenceWriter.putBoolean(sharedPreferences, "UNLOCK_CUP_2LEATHER", true);
                    if (!selectedOnly) {
                        sharedPreferences.edit().putInt("WUERFELBECHERDESIGN_SELECTED", 2).apply();
                        sharedPreferences.edit().putBoolean("UNLOCK_UNSELECTED_CUP_2LEATHER", true).apply();
                    }
                } else if (StringsKt.contains(product, (CharSequence) productIds.get(11), false)) {
                    PreferenceWriter.putBoolean(sharedPreferences, "UNLOCK_CUP_3SILVER", true);
                    if (!selectedOnly) {
                        sharedPreferences.edit().putInt("WUERFELBECHERDESIGN_SELECTED", 3).apply();
                        sharedPreferences.edit().putBoolean("UNLOCK_UNSELECTED_CUP_3SILVER", true).apply();
                    }
                } else if (StringsKt.contains(product, (CharSequence) productIds.get(12), false)) {
                    PreferenceWriter.putBoolean(sharedPreferences, "UNLOCK_CUP_4GOLD", true);
                    if (!selectedOnly) {
                        sharedPreferences.edit().putInt("WUERFELBECHERDESIGN_SELECTED", 4).apply();
                        sharedPreferences.edit().putBoolean("UNLOCK_UNSELECTED_CUP_4GOLD", true).apply();
                    }
                }
            }

            // The refresh runs through runOnUiThread, so DeferredRunnable runs on the activity's
            // UI thread whichever thread called this. Activities other than ActivityShopping get
            // no refresh.
            Activity current = this.activity;
            if (current instanceof ActivityShopping) {
                ActivityShopping shopping = (ActivityShopping) current;
                shopping.runOnUiThread(new DeferredRunnable(1, shopping));
            }
        }
    }

    /**
     * Decides from the purchase JSON whether the purchase is pending or complete. A complete
     * purchase is acknowledged if needed and its product ids are passed to unlockProducts with
     * selectedOnly.
     */
    public final void handlePurchase(Purchase purchase, boolean selectedOnly) {
        // A stored state of 4 marks a pending purchase, everything else counts as purchased
        int purchaseState;
        // For example, a stored state of 0 maps to 1, a missing state defaults to 1 and maps to 1,
        // and 4 maps to 2.
        if (purchase.c.optInt("purchaseState", 1) != 4) {
            purchaseState = 1;
        } else {
            purchaseState = 2;
        }

        if (purchaseState != 0) {
            if (purchaseState == 1) {
                // A missing "acknowledged" field defaults to true, so only an explicit false
                // triggers acknowledgement.
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    JSONObject json = purchase.c;
                    // The token is read from "token", falling back to "purchaseToken".
                    String token = json.optString("token", json.optString("purchaseToken"));
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }

                    f2.a_2 acknowledgePurchaseParams = new f2.a_2();
                    acknowledgePurchaseParams.j = token;
                    f2.b_2 billingClient = this.billingClient;
                    PurchaseAcknowledger acklistener = new PurchaseAcknowledger(this, purchase);

                    f2.e_2 billingResult;
                    // Fallback results come in this order: f0() false gives u_2.j, an empty token
                    // gives u_2.g, v false gives u_2.b, and i0 returning null gives h0(). Each is
                    // delivered straight to acklistener.
                    if (!billingClient.f0()) {
                        billingResult = f2.u_2.j;
                        acklistener.onAcknowledgePurchaseResponse(billingResult);
                    } else if (TextUtils.isEmpty(acknowledgePurchaseParams.j)) {
                        i5.i_2.f("BillingClient", "Please provide a valid purchase token.");
                        billingResult = f2.u_2.g;
                        acklistener.onAcknowledgePurchaseResponse(billingResult);
                    } else if (!billingClient.v) {
                        billingResult = f2.u_2.b;
                        acklistener.onAcknowledgePurchaseResponse(billingResult);
                    } else if (billingClient.i0(new f2.h_2(billingClient, acknowledgePurchaseParams, acklistener), 30000L,
                            new f2.i_2(0, acklistener), billingClient.g0()) == null) {
                        billingResult = billingClient.h0();
                        acklistener.onAcknowledgePurchaseResponse(billingResult);
                    }
                }

                // This runs whether or not acknowledgement was needed, and does not check or wait
                // for the acknowledgement result.
                ArrayList purchasedProductIds = new ArrayList<>();
                // A "productIds" array takes precedence over a single "productId". If neither is
                // present, the list stays empty and unlockProducts does nothing.
                if (purchase.c.has("productIds")) {
                    JSONArray productIdArray = purchase.c.optJSONArray("productIds");
                    if (productIdArray != null) {
                        for (int index = 0; index < productIdArray.length(); index++) {
                            purchasedProductIds.add(productIdArray.optString(index));
                        }
                    }
                } else if (purchase.c.has("productId")) {
                    purchasedProductIds.add(purchase.c.optString("productId"));
                }

                this.unlockProducts(purchasedProductIds, selectedOnly);
            } else if (purchaseState == 2) {
                // A pending purchase only shows a toast and unlocks nothing.
                Toast.makeText(this.activity, "Purchase is pending. Please complete Transaction", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.activity, "Unknown PurchaseState", Toast.LENGTH_SHORT).show();
        }

    }
}
