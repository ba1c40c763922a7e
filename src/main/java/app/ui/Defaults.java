/*
 * Exposes the shared DefaultEntry instance as a constant for implementers.
 */
package app.ui;

public interface Defaults {
    public static final DefaultEntry defaultInstance = DefaultEntry.INSTANCE;
}
