/*
 * Starts a purchase when a product's buy button is tapped, but only if the selected product has
 * details. It shows the progress bar, creates a BillingManager and wraps the details and offer
 * token in one f2.d_2.a_2 entry inside f2.d_2 flow params. The params are checked and packed into
 * a Bundle, then run as a callable through the client's i0 with a 5000 ms wait. A zero response
 * code starts ProxyBillingActivity with the returned BUY_INTENT. Each failure inside the launch
 * loop stores a result and breaks out of a single-pass do-while, and that result is then posted to
 * the client's handler n unless it was already posted.
 */
package app.callbacks;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.IxvoTo.activities.ActivityShopping;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.common.collect.ImmutableList;
import com.wuerfelapp.R;

import app.billing.BillingManager;
import f2.BillingClientImpl;
import f2.e_2;
import kotlin.jvm.internal.Intrinsics;
import purchases.ProductDetailsInfo;
import runtime.ProductHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class BuyClickListener implements View.OnClickListener {

    /**
     * Its activity supplies the progress bar and the context for the BillingManager created on
     * each tap.
     */
    public final ActivityShopping.ProductAdapter shopping;

    /**
     * Its value must be an ActivityShopping.ProductSelection; onClick casts it without a check, so
     * any other type throws ClassCastException.
     */
    public final ProductHolder product;

    public BuyClickListener(ActivityShopping.ProductAdapter shopping,
                            ProductHolder product) {
        this.shopping = shopping;
        this.product = product;
    }

    /**
     * The whole launch runs on the calling thread, including future.get, which can block for up to
     * 5000 ms.
     */
    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(shopping, "this$0");
        Intrinsics.checkNotNullParameter(product, "$myProduct");
        ActivityShopping activity = shopping.activity;

        ActivityShopping.ProductSelection selection = (ActivityShopping.ProductSelection) product.value;

        // A selection without details does nothing: no progress bar and no billing call.
        if (selection.details != null) {
            ProgressBar progress = (ProgressBar) activity.findCachedView(R.id.progress);
            progress.setVisibility(View.VISIBLE);

            // A new manager is built on every tap, so the client checked and used below always
            // belongs to this tap's manager.
            BillingManager biller = new BillingManager(activity);

            ProductDetailsInfo details = selection.details;

            Intrinsics.checkNotNullParameter(details, "productDetails");
            BillingClientImpl bc = biller.billingClient;

            // When f0() is false, startConnection is called and a DeferredRunnable with code 2 is
            // queued if the manager's activity is an ActivityShopping. The flow does not wait for
            // either, so the same f0() check at the top of the loop can still fail and end with
            // f2.u_2.j.
            if (!bc.f0()) {
                biller.startConnection();
                Activity managerActivity = biller.activity;
                if (managerActivity instanceof ActivityShopping) {
                    managerActivity.runOnUiThread(new DeferredRunnable(2, biller));
                }
            }
            f2.d_2.a_2.a_3 paramsBuilder = new f2.d_2.a_2.a_3();
            paramsBuilder.a = details;
            if (details.a() != null) {
                details.a().getClass();
                paramsBuilder.b = details.a().b;
            }
            // A product whose a() is null leaves b null and fails at the second check with a
            // NullPointerException.
            if(paramsBuilder.a == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            if(paramsBuilder.b == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
            }
            ImmutableList singleParams = ImmutableList.of(
                    new f2.d_2.a_2(paramsBuilder)
            );
            // With the single entry built above, hasProducts is true and the type loop below
            // compares nothing, because index 0 is skipped.
            ArrayList productParamsList = new ArrayList(singleParams);
            boolean hasProducts = !productParamsList.isEmpty();
            if (!hasProducts) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            f2.d_2.a_2 productDetailsParams = (f2.d_2.a_2) productParamsList.get(0);

            for(int index = 0; index < productParamsList.size(); ++index) {
                f2.d_2.a_2 currentParams = (f2.d_2.a_2) productParamsList.get(index);
                if(currentParams == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }

                // Entries after the first must share the first entry's type d unless their own
                // type is play_pass_subs. For example, a first entry of "inapp" and a second of
                // "subs" throws.
                if(index != 0 && !currentParams.a.d.equals(productDetailsParams.a.d) &&
                        !currentParams.a.d.equals("play_pass_subs")) {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }

            // optString returns an empty string when the JSON in a.b lacks packageName. The
            // comparison is skipped when either the first entry or the current one is
            // play_pass_subs.
            String packageName = productDetailsParams.a.b.optString("packageName");
            for (Object item : productParamsList) {
                f2.d_2.a_2 currentParams = (f2.d_2.a_2) item;
                if (!productDetailsParams.a.d.equals("play_pass_subs") && !currentParams.a.d.equals("play_pass_subs")
                        && !packageName.equals(currentParams.a.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }

            f2.d_2 billingFlowParams = new f2.d_2();
            // Flag a is true only when the first entry has a non-empty packageName. That flag
            // alone can later require client.u.
            billingFlowParams.a = hasProducts && !((f2.d_2.a_2) productParamsList.get(0)).a.b.optString("packageName").isEmpty();
            billingFlowParams.b = null;
            billingFlowParams.c = null;

            boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
            if (hasOldPurchase && hasExternalTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }

            // Defaults: no old purchase token, proration mode 0, an empty list f and g false. Of
            // the extra-params triggers checked in the loop, only flag a can therefore be set.
            billingFlowParams.d = new f2.d_2.b_2();
            billingFlowParams.d.a = null;
            billingFlowParams.d.b = 0;
            billingFlowParams.f = new ArrayList();
            billingFlowParams.g = false;

            // The validated list is passed to i5.r_2.B and the result is stored in e, which the
            // launch loop iterates.
            billingFlowParams.e = i5.r_2.B(productParamsList);

            Activity ownerActivity = biller.activity;
            BillingClientImpl client = biller.billingClient;
            e_2 billingResult;
            boolean postResult = true;
            // Single pass: each failure sets billingResult and breaks out to the post after the
            // loop.
            do {
                if (!client.f0()) {
                    billingResult = f2.u_2.j;
                    break;
                }

                // f was set to an empty list above, so skuList is empty, skuDetails is null and
                // the product-details branch of the Bundle is the one used.
                ArrayList skuList = new ArrayList();
                skuList.addAll(billingFlowParams.f);
                i5.r_2 immutableList = billingFlowParams.e;

                Iterator skuIterator = skuList.iterator();
                SkuDetails skuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);

                Iterator paramsIterator = immutableList.iterator();
                f2.d_2.a_2 firstParams = (f2.d_2.a_2) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                if (skuDetails != null) {
                    throw null;
                }

                // The first entry's id c and type d are what the callable receives.
                ProductDetailsInfo firstDetails = firstParams.a;
                String productId = firstDetails.c;
                String productType = firstDetails.d;

                // A subs product needs client.s; without it the result is f2.u_2.l.
                if (productType.equals("subs") && !client.s) {
                    i5.i_2.f("BillingClient", "Current client doesn't support subscriptions.");
                    billingResult = f2.u_2.l;
                    break;
                }

                // With the defaults above, this rejects with f2.u_2.f only when flag a is true,
                // that is when the product has a packageName, and client.u is false.
                if ((billingFlowParams.b != null ||
                    billingFlowParams.c != null ||
                    billingFlowParams.d.b != 0 ||
                    billingFlowParams.a ||
                    billingFlowParams.g) &&
                    !client.u) {
                    i5.i_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                    billingResult = f2.u_2.f;
                    break;
                }

                if (skuList.size() > 1 && !client.y) {
                    i5.i_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                    billingResult = f2.u_2.n;
                    break;
                }

                Callable callable;
                // Params built from ProductDetails continue only when client.z is set; otherwise
                // the result is f2.u_2.p.
                if (immutableList.isEmpty() || client.z) {
                    // With client.u the full Bundle and an f2.j_2 callable are built. Without it,
                    // an f2.k_2 callable receives only the id and type.
                    if (client.u) {
                        boolean supportsPriceChange = client.v;
                        boolean buyIntentBuilderParams = client.A;
                        boolean alternativeBillingEnabled = client.B;
                        String libraryVersion = client.m;

                        // Optional keys are added only when their value is set. With the defaults,
                        // only playBillingLibraryVersion plus any flags from the client fields are
                        // present at this point.
                        Bundle bundle = new Bundle();
                        bundle.putString("playBillingLibraryVersion", libraryVersion);
                        int prorationMode = billingFlowParams.d.b;


                        if (prorationMode != 0) {
                            bundle.putInt("prorationMode", prorationMode);
                        }
                        if (!TextUtils.isEmpty(billingFlowParams.b)) {
                            bundle.putString("accountId", billingFlowParams.b);
                        }
                        if (!TextUtils.isEmpty(billingFlowParams.c)) {
                            bundle.putString("obfuscatedProfileId", billingFlowParams.c);
                        }
                        if (billingFlowParams.g) {
                            bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                        }
                        if (!TextUtils.isEmpty(billingFlowParams.d.a)) {
                            bundle.putString("oldSkuPurchaseToken", billingFlowParams.d.a);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("oldSkuPurchaseId", null);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("originalExternalTransactionId", null);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("paymentsPurchaseParams", null);
                        }


                        // enablePendingPurchases needs both client.v and client.A;
                        // enableAlternativeBilling needs only client.B.
                        if (supportsPriceChange && buyIntentBuilderParams) {
                            bundle.putBoolean("enablePendingPurchases", true);
                        }
                        if (alternativeBillingEnabled) {
                            bundle.putBoolean("enableAlternativeBilling", true);
                        }
                        if (!skuList.isEmpty()) {
                            ArrayList<String> skuTokens = new ArrayList<>();
                            new ArrayList<>();
                            new ArrayList<>();
                            new ArrayList<>();
                            new ArrayList<>();

                            for (Object o : skuList) {
                                SkuDetails sku = (SkuDetails) o;
                                sku.getClass();
                                throw null;
                            }
                            if (!skuTokens.isEmpty()) {
                                bundle.putStringArrayList("skuDetailsTokens", skuTokens);
                            }
                            if (skuList.size() > 1) {
                                ArrayList<String> additionalSkus = new ArrayList<>(skuList.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuList.size() - 1);
                                for (int index = 1; index < skuList.size(); index++) {
                                    ((SkuDetails) skuList.get(index)).getClass();
                                    throw null;
                                }
                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                            }
                        } else {
                            // For each entry the offer token b is always added, and the token h
                            // and doc id i only when they are non-empty. Entries after the first
                            // also add their id c and type d. With one entry, additionalSkus stays
                            // empty and neither additional list is put.
                            ArrayList<String> additionalSkus = new ArrayList<>(immutableList.size() - 1);
                            ArrayList<String> additionalSkuTypes = new ArrayList<>(immutableList.size() - 1);
                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                            ArrayList<String> offerTokens = new ArrayList<>();
                            ArrayList<String> serializedDocIds = new ArrayList<>();
                            for (int index = 0; index < immutableList.size(); index++) {
                                f2.d_2.a_2 params = (f2.d_2.a_2) immutableList.get(index);
                                ProductDetailsInfo paramsDetails = params.a;
                                if(!paramsDetails.h.isEmpty())
                                    skuDetailsTokens.add(paramsDetails.h);

                                offerTokens.add(params.b);

                                if(!TextUtils.isEmpty(paramsDetails.i))
                                    serializedDocIds.add(paramsDetails.i);
                                if(index > 0) {
                                    additionalSkus.add(((f2.d_2.a_2) immutableList.get(index)).a.c);
                                    additionalSkuTypes.add(((f2.d_2.a_2) immutableList.get(index)).a.d);
                                }
                            }
                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                            if (!skuDetailsTokens.isEmpty())
                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                            if (!serializedDocIds.isEmpty())
                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                            if (!additionalSkus.isEmpty()) {
                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                            }
                        }

                        // The product-details branch always puts SKU_OFFER_ID_TOKEN_LIST, so a
                        // client with w false is rejected here with f2.u_2.o.
                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.w) {
                            billingResult = f2.u_2.o;
                            break;
                        }

                        if (skuDetails != null) {
                            throw null;
                        }
                        boolean hasPackageName;
                        // hasPackageName records whether skuPackageName was put; it feeds the
                        // request-type choice below.
                        if (!TextUtils.isEmpty(firstParams.a.b.optString("packageName"))) {
                            bundle.putString("skuPackageName", firstParams.a.b.optString("packageName"));
                            hasPackageName = true;
                        } else {
                            hasPackageName = false;
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("accountName", null);
                        }

                        // When the activity's intent has a non-empty PROXY_PACKAGE, the bundle
                        // gets that package and its versionName through client.p's package
                        // manager. A package that is not installed stores "package not found"
                        // instead.
                        Intent intent = ownerActivity.getIntent();
                        if (intent == null) {
                            i5.i_2.f("BillingClient", "Activity's intent is null.");
                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                            String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                            bundle.putString("proxyPackage", stringExtra);
                            try {
                                bundle.putString("proxyPackageVersion", client.p.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                            } catch (PackageManager.NameNotFoundException unused) {
                                bundle.putString("proxyPackageVersion", "package not found");
                            }
                        }
                        // The first match wins: 17 when z is set and the list is non-empty, else
                        // 15 when x is set and a packageName was put, else 9 when v is set, else
                        // 6. For example, z false, x true and a product with a packageName give
                        // 15.
                        int requestType = client.z && !immutableList.isEmpty() ? 17
                                : client.x && hasPackageName ? 15
                                : client.v ? 9 : 6;

                        callable = new f2.j_2(client, requestType, productId, productType, billingFlowParams, bundle);
                    } else {
                        callable = new f2.k_2(client, productId, productType, 0);
                    }
                } else {
                    i5.i_2.f("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                    billingResult = f2.u_2.p;
                    break;
                }

                Handler handler = client.n;
                // The callable goes through i0 with a 5000 ms argument and handler n, and get
                // waits at most 5000 ms for its Bundle.
                Future future = client.i0(callable, 5000L, null, handler);
                try {
                    Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                    int responseCode = i5.i_2.a(bundle, "BillingClient");
                    String debugMessage = i5.i_2.d(bundle, "BillingClient");
                    // The error result is posted here only if the thread is not interrupted, and
                    // postResult is cleared so the post after the loop does not send it again.
                    // Thread.interrupted() also clears the interrupt flag.
                    if (responseCode != 0) {
                        i5.i_2.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                        e_2 result = new e_2();
                        result.a = responseCode;
                        result.b = debugMessage;
                        billingResult = result;
                        postResult = false;
                        if (!Thread.interrupted()) {
                            client.n.post(new f2.n(0, client, result));
                        }
                        break;
                    }
                    // The PendingIntent under BUY_INTENT is handed to ProxyBillingActivity, which
                    // is started from the manager's activity, not from the adapter's.
                    Intent buyIntent = new Intent(ownerActivity, ProxyBillingActivity.class);
                    buyIntent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                    ownerActivity.startActivity(buyIntent);
                } catch (TimeoutException | CancellationException e) {
                    i5.i_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                    billingResult = f2.u_2.k;
                    break;
                } catch (Exception e) {
                    i5.i_2.g("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                    billingResult = f2.u_2.j;
                    break;
                }
                // After a successful launch the result is f2.u_2.i, and it is not posted.
                billingResult = f2.u_2.i;
                postResult = false;
            } while (false);

            // Posts the result of each break that did not already post, as long as the thread is
            // not interrupted.
            if (postResult && !Thread.interrupted()) {
                client.n.post(new f2.n(0, client, billingResult));
            }

            // Each path out of the loop assigns billingResult, so this check sees a value.
            Intrinsics.checkNotNullExpressionValue(billingResult, "mBillingClient.launchBil\u2026ivity, billingFlowParams)");
        }
    }
}
