package app.ui;

import java.util.Collection;

/** A future that combines the values of its input futures. */
public abstract class CombinedFuture {
    public Collection futures;

    public abstract boolean cancel(boolean mayInterruptIfRunning);

    public abstract void collectValue(int index, Object value);

    public abstract void handleException(Throwable t);

    public abstract void completeInput(Collection futures);
}
