package app.ui;

/**
 * An object that holds nothing.
 */
public final class EmptyHolder {
}
