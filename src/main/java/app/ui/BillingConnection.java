package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.vending.billing.InAppBillingService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The billing client: one connection to the Play billing service (here its stand-in,
 * InAppBillingService). state: 0 disconnected, 2 connected, 3 closed. Service calls run on the
 * executor; results come back on handler (the main thread).
 */
public final class BillingConnection {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Holds the listener (a BillingHandler) that purchase results go to. */
    public final ReceiverPair pendingRequest;
    /** Receivers of purchase broadcasts: the stand-in service sends none, so none are registered. */
    public ReceiverPair receivers;
    /** The stand-in service is in-process, so no service connection is bound. */
    public ServiceConnectionHandle serviceConnection;
    public InAppBillingService service;
    public ExecutorService executor;
    public int state;
    /** Checked before a purchase: the client itself. */
    public final Object contextHolder = this;
    public String playLibraryVersion = "4.0.0";
    // Features the service supports; the stand-in claims none beyond the basic purchase.
    public boolean subscriptionsSupported, extendedSupported, multiItemSupported, batchSupported,
            pendingPurchases, alternativeBilling, offerIdTokenSupported, packageNameSupported;

    public BillingConnection(Context context, BillingHandler listener) {
        this.context = context;
        this.pendingRequest = new ReceiverPair(listener);
    }

    /** Connects to the service, then runs onReady on the main thread. */
    public void startConnection(Runnable onReady) {
        executor = Executors.newSingleThreadExecutor();
        service = new InAppBillingService();
        state = 2;
        handler.post(onReady);
    }

    public boolean isReady() {
        return state == 2 && service != null;
    }

    /** Queries the owned in-app purchases and hands them to the verifier. */
    public void execute(PurchaseVerifier verifier) {
        if (!isReady()) {
            verifier.verifyPurchase(BillingResults.NOT_READY, null);
            return;
        }
        Bundle bundle = service.getPurchases(3, context.getPackageName(), "inapp", null);
        List<Purchase> purchases = new ArrayList<>();
        ArrayList<String> data = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        for (int i = 0; i < data.size(); i++) purchases.add(new Purchase(data.get(i), signatures.get(i)));
        verifier.verifyPurchase(BillingResults.fromResponse(BillingUtils.getDebugMessage(bundle, "BillingClient"),
                BillingUtils.getResponseCode(bundle, "BillingClient")), purchases);
    }

    /**
     * Runs task on the executor; if it has not finished after timeoutMs, cancels it and runs
     * onTimeout on handler. Returns null when the task cannot be started.
     */
    public Future submit(Callable task, long timeoutMs, final Runnable onTimeout, Handler handler) {
        try {
            final Future future = executor.submit(task);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    if (onTimeout != null) onTimeout.run();
                }
            }, timeoutMs);
            return future;
        } catch (Exception e) {
            return null;
        }
    }

    public Handler callbackHandler() {
        return handler;
    }

    public BillingResult errorResult() {
        return state == 0 || state == 3 ? BillingResults.of(-1) : BillingResults.of(6);
    }

    public void logEvent(BillingEvent event) {
        BillingLog.verbose("BillingClient", event.message);
    }

    /** Hands a purchase-flow result to the listener. */
    public void reportResult(BillingResult result) {
        ((BillingHandler) pendingRequest.listener).handleResponse(result, null);
    }

    public void notifyDisconnected(BillingResult result) {
        BillingLog.verbose("BillingClient", "Connection ended: " + result);
    }
}
