package app.ui;

/** A marker value, compared by identity. */
public final class Symbol {
}
