/*
 * Wraps the billing service's getBuyIntent call as a Callable, so it can run off the caller's
 * thread; it passes the stored API version, sku, type and extras.
 */
package app.ui;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Asks the billing service for a product's buy intent, with the flow's extra parameters.
 */
public final class PurchaseFlowTask implements Callable {
    public final BillingConnection connection;
    public final int apiVersion;
    public final String sku;
    public final String type;
    public final Bundle extras;

    public PurchaseFlowTask(BillingConnection connection, int apiVersion, String sku, String type, BillingParams params, Bundle extras) {
        this.connection = connection;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.type = type;
        this.extras = extras;
    }

    @Override
    public Object call() {
        // The package name is read from the connection's context when the call runs, identifying
        // this app to the billing service.
        return connection.service.getBuyIntent(apiVersion, connection.context.getPackageName(), sku, type, extras);
    }
}
