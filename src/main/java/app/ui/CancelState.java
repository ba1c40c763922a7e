package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** The cancellable state of a {@link Continuation}, swapped atomically through REF_UPDATER. */
public final class CancelState {
    public static final AtomicReferenceFieldUpdater REF_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(CancelState.class, Object.class, "state");

    private volatile Object state;
}
