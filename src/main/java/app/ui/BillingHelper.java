package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Restores purchases for the home screen (host): the ownership check runs again over its billing
 * connection, with the "restoring purchases, please wait" message.
 */
public final class BillingHelper {
    /** TRUE when the last restore found the connection ready. */
    public final AtomicReference<Boolean> connected = new AtomicReference<>(Boolean.FALSE);
    public final BillingConnector connector = new BillingConnector(this);
    public BillingHost host;

    public BillingHelper(BillingClientFacade facade, PlayStoreSource source, ProductCatalog catalog,
                         PurchaseStore store, ProductRepository repository) {
    }

    /** Without a ready connection, the check runs when the connection becomes ready. */
    public void refresh() {
        BillingManager2 manager = host.billingManager();
        manager.restoring.set(Boolean.TRUE);
        manager.toast.show(manager.messages.restoringMessage);
        BillingManager billing = manager.connection;
        connected.set(billing != null && billing.connection().isReady());
        if (connected.get()) {
            new PurchaseVerifyTask(billing, BillingManager.SKU, BillingManager.PUBLIC_KEY, new BillingCallback(manager, 1)).invoke();
        }
    }

    public void release() {
        connected.set(Boolean.FALSE);
        host = null;
    }
}
