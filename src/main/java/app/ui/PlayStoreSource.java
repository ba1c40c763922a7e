package app.ui;

/**
 * The Play Store as the source of products (a value handed to BillingHelper).
 */
public final class PlayStoreSource {
}
