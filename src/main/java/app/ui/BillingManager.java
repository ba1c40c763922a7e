package app.ui;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.Collections;

/**
 * The premium product's billing: one connection to the billing service, whose purchase results go
 * to a BillingHandler, and the purchases it grants once PurchaseVerifier has checked them.
 */
public final class BillingManager {
    /**
     * The owner's product id and licence public key are not in the tree: empty, which the
     * signature check refuses.
     */
    public static final String SKU = "";
    public static final String PUBLIC_KEY = "";

    public final BillingManager2 listener;
    public final BillingConnection client;

    public BillingManager(BillingManager2 listener, Context context) {
        this.listener = listener;
        this.client = new BillingConnection(context, new BillingHandler(this));
    }

    public BillingConnection connection() {
        return client;
    }

    public static void logError(String error) {
        Log.w("BillingManager", error);
    }

    /** Hands a purchase to PurchaseVerifier, which grants it only if its signature holds. */
    public void verify(Purchase purchase) {
        new PurchaseVerifier(this, SKU, PUBLIC_KEY, new BillingCallback(listener, 1))
                .verifyPurchase(BillingResults.OK, Collections.singletonList(purchase));
    }

    /**
     * Grants a purchase that PurchaseVerifier has verified (its only caller): premium, or the
     * pending-purchase notice while payment is pending.
     */
    public void handlePurchase(Purchase purchase) {
        boolean pending = purchase.getPurchaseState() == 2;
        listener.pending.set(pending);
        listener.restoring.set(Boolean.FALSE);
        if (pending) {
            listener.toast.show(listener.messages.pendingMessage);
        } else {
            listener.store.entries.add(purchase.硬);
        }
    }
}
