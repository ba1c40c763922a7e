package app.ui;

/**
 * The screen that billing works for.
 */
public interface BillingHost {
    BillingManager2 billingManager();
}
