package app.ui;

/** Holds the ads SDK's logger. */
public final class AdLog {
    public static AdLogger logger;
}
