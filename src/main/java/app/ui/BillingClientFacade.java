package app.ui;

/**
 * The billing client given to the purchase use cases (BillingHelper); they use the home screen's connection.
 */
public final class BillingClientFacade {
}
