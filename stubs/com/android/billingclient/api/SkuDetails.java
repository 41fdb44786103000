// Stand-in for Play Billing's SkuDetails (only named by the purchase flow's sku branch, which the app never fills).
package com.android.billingclient.api;

public final class SkuDetails {
}
