package com.android.billingclient.api;

/**
 * Stand-in for Play billing's PurchaseHistoryRecord: a past purchase's JSON (硬) and signature (堅).
 */
public class PurchaseHistoryRecord {
    public final String 硬;
    public final String 堅;

    public PurchaseHistoryRecord(String originalJson, String signature) {
        this.硬 = originalJson;
        this.堅 = signature;
    }
}
