// Stand-in for Play Billing's PurchaseHistoryRecord: a = the original JSON, b = its signature.
package com.android.billingclient.api;

public final class PurchaseHistoryRecord {
    public final String a;
    public final String b;

    public PurchaseHistoryRecord(String originalJson, String signature) {
        this.a = originalJson;
        this.b = signature;
    }
}
