// Stand-in for Play Billing's PurchaseHistoryRecord: a = the original JSON.
package com.android.billingclient.api;

public final class PurchaseHistoryRecord {
    public String a;
}
