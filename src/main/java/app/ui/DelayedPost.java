package app.ui;

/**
 * Runs when a purchase-history query times out: logs the event and hands the timeout to the
 * handler.
 */
public final class DelayedPost implements Runnable {
    public final BillingConnection connection;
    public final int code;
    public final BillingHandler handler;

    public DelayedPost(BillingConnection connection, int code, BillingHandler handler) {
        this.connection = connection;
        this.code = code;
        this.handler = handler;
    }

    @Override
    public void run() {
        connection.logEvent(BillingEventFactory.create(code, 11, BillingResults.TIMEOUT));
        handler.handlePurchaseHistory(BillingResults.TIMEOUT, null);
    }
}
