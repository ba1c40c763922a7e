package app.ui;

/**
 * The analytics handed to BillingModule (events go to Logcat through Analytics).
 */
public final class AnalyticsTracker {
}
