package app.ui;

/** A request whose waiters block on lock. */
public final class PendingRequest {
    public final Object lock = new Object();
    public Object current;
    public Object pendingValue;
}
