/*
 * Runs one billing service call when called and returns its outcome. Kind 8 returns the buy-intent
 * bundle directly, using the sku and type from the second constructor. Any other kind reads the
 * in-app purchases and builds a result from the bundle's response code and debug message. It then
 * posts both to the handler from the first constructor and returns null.
 */
package app.ui;

import android.os.Bundle;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * A billing service call run on the connection's executor, by kind: 2 queries the purchase history
 * and hands it to the handler on the callback thread; 8 asks for the buy intent of a product.
 */
public final class QueryTask implements Callable {
    public final BillingConnection connection;
    public final int kind;
    public BillingHandler handler;
    public String sku;
    public String type;

    public QueryTask(BillingConnection connection, BillingHandler handler, int kind) {
        this.connection = connection;
        this.handler = handler;
        this.kind = kind;
    }

    public QueryTask(BillingConnection connection, String sku, String type, int kind) {
        this.connection = connection;
        this.sku = sku;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object call() {
        String packageName = connection.context.getPackageName();
        if (kind == 8) return connection.service.getBuyIntent(3, packageName, sku, type, null);
        Bundle bundle = connection.service.getPurchases(6, packageName, "inapp", null);
        ArrayList<String> data = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        final ArrayList records = new ArrayList();
        // The two lists are paired by position, so signature i is taken to belong to purchase i.
        for (int i = 0; i < data.size(); i++) records.add(new PurchaseHistoryRecord(data.get(i), signatures.get(i)));
        final BillingResult result = BillingResults.fromResponse(BillingUtils.getDebugMessage(bundle, "BillingClient"),
                BillingUtils.getResponseCode(bundle, "BillingClient"));
        // The handler runs on the connection's callback handler, not on the thread that ran call.
        connection.callbackHandler().post(() -> handler.handlePurchaseHistory(result, records));
        return null;
    }
}
