/*
 * Fixed billing results, each built once when the class loads; results made through of carry an
 * empty debug message.
 */
package app.ui;

/**
 * The billing client's fixed results.
 */
public final class BillingResults {
    public static final BillingResult OK = of(0);
    public static final BillingResult NOT_READY = fromResponse("Service not ready.", -1);
    public static final BillingResult TIMEOUT = fromResponse("Timeout communicating with service.", -3);
    public static final BillingResult NO_LISTENER = fromResponse("No purchases listener.", 5);
    /**
     * The five unsupported-feature results share code -2 and differ only in their messages, so a
     * caller that needs to tell them apart must read debugMessage.
     */
    public static final BillingResult SUBSCRIPTIONS_UNSUPPORTED = fromResponse("Subscriptions are not supported.", -2);
    public static final BillingResult ACCOUNT_PARAMS_UNSUPPORTED = fromResponse("Extra purchase parameters are not supported.", -2);
    public static final BillingResult MULTI_ITEM_UNSUPPORTED = fromResponse("Several items in one purchase are not supported.", -2);
    public static final BillingResult BATCH_UNSUPPORTED = fromResponse("Batch purchases are not supported.", -2);
    public static final BillingResult OFFER_TOKEN_UNSUPPORTED = fromResponse("Offer id tokens are not supported.", -2);

    /**
     * The message comes first here, the reverse of the BillingResult constructor's order.
     */
    public static BillingResult fromResponse(String debugMessage, int responseCode) {
        return new BillingResult(responseCode, debugMessage);
    }

    public static BillingResult of(int responseCode) {
        return new BillingResult(responseCode, "");
    }
}
