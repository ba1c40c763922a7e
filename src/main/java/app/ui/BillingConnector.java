package app.ui;

/**
 * Reconnects the home screen's billing for a restore.
 */
public final class BillingConnector {
    public final BillingHelper helper;

    public BillingConnector(BillingHelper helper) {
        this.helper = helper;
    }

    public boolean isDisconnected() {
        BillingManager billing = helper.host.billingManager().connection;
        return billing == null || !billing.connection().isReady();
    }

    /** Connects again; the ownership check runs once connected. */
    public void reconnect() {
        BillingManager2 manager = helper.host.billingManager();
        if (manager.connection == null) manager.connection = new BillingManager(manager, manager.config.context);
        manager.connect();
    }
}
