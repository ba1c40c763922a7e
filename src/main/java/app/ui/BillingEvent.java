package app.ui;

/**
 * A billing client event, logged by the connection.
 */
public final class BillingEvent {
    public final String message;

    public BillingEvent(String message) {
        this.message = message;
    }
}
