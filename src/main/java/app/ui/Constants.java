/*
 * Two mutable static ints shared process-wide, zero until assigned.
 */
package app.ui;

/**
 * Shared constants.
 */
public final class Constants {
    public static int logLevel;
    public static int MARKER;
}
