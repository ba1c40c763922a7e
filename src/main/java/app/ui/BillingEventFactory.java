package app.ui;

/**
 * Makes billing client events: what happened (code), in which operation, with which result.
 */
public final class BillingEventFactory {
    public static BillingEvent create(int code, int operation, BillingResult result) {
        return new BillingEvent("event " + code + ", operation " + operation + ": " + result);
    }
}
