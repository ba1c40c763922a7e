package com.android.vending.billing;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for the Play Store's in-app billing service, which cannot be had here. It answers
 * unpaid: queries of owned purchases and of purchase history return none, and a purchase request
 * is refused as billing unavailable (RESPONSE_CODE 3). Only a test's own call may give it a
 * purchase, by adding its JSON and signature to {@link #purchaseData} and {@link #signatures}.
 */
public final class InAppBillingService {
    public static final ArrayList<String> purchaseData = new ArrayList<>();
    public static final ArrayList<String> signatures = new ArrayList<>();

    /** The owned purchases, or (history) the past ones: the same here. */
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(purchaseData));
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(signatures));
        return bundle;
    }

    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, Bundle extraParams) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 3);
        bundle.putString("DEBUG_MESSAGE", "Billing is unavailable.");
        return bundle;
    }
}
