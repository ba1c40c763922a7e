package app.ui;

import java.util.concurrent.Executor;

/** Helpers for pending results. */
public final class FutureUtils {

    /** Runs {@code callback} through {@code executor} once {@code future} is done. */
    public static void addCallback(PendingFuture future, Runnable callback, Executor executor) {
        future.addListener(callback, executor);
    }

    public static PendingFuture toFuture(BatchStep step) {
        return step;
    }
}
