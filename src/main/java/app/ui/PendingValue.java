package app.ui;

/** A value a request is waiting for. */
public interface PendingValue {
}
