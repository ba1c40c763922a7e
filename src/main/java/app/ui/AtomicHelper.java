/*
 * Declares the atomic operations a future relies on, left to subclasses: compare-and-set of its
 * listeners, waiters and result, and lazy writes of a waiter's next link and thread.
 */
package app.ui;

/** Atomic updates of a future's listeners, waiters and result. */
public abstract class AtomicHelper {
    public static Provider numberProvider;

    public abstract boolean casListeners(Future future, Listener expect, Listener update);

    public abstract boolean casState(Future future, Waiter expect, Waiter update);

    public abstract boolean casResult(Future future, Object expect, Object update);

    public abstract void lazySetNext(Waiter waiter, Waiter next);

    public abstract void lazySetThread(Waiter waiter, Thread thread);
}
