package app.ui;

/**
 * The clock handed to BillingModule's purchase store.
 */
public final class AppClock {
}
