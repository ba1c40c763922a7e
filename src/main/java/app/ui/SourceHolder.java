package app.ui;

/** Holds the value that a {@link ProviderAdapter} provides. */
public final class SourceHolder {
    public Object value;
}
