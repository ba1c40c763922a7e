package app.ui;

/** A delivered result. */
public final class SyncResult {
    public Object value;
}
