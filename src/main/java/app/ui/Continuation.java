package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A suspended call that can be cancelled; its parent handle is swapped through STATE_UPDATER. */
public abstract class Continuation {
    public static final AtomicReferenceFieldUpdater STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(Continuation.class, Object.class, "handle");

    private volatile Object handle;

    public Object state;

    public abstract boolean isCancelled();

    public abstract void cancelInternal(Throwable cause);
}
