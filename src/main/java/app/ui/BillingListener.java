package app.ui;

/**
 * Receives a billing connection's results.
 */
public interface BillingListener {
}
