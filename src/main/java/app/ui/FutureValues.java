package app.ui;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Reads the values of futures. */
public final class FutureValues {
    /** The value of a future that is done. */
    public static Object getDone(Future future) throws ExecutionException, InterruptedException {
        return future.get();
    }
}
