package app.ui;

/**
 * Log tag patterns.
 */
public final class LogPatterns {
    public static final RegexPattern billing = new RegexPattern("^Billing.*");
}
