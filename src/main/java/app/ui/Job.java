package app.ui;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A job: cancelled once ViewUtils.cancel is called on it, and linked to its parent's job through
 * the handle that attach stores.
 */
public abstract class Job implements ParentJob {
    public static final AtomicReferenceFieldUpdater HANDLE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(Job.class, Object.class, "handle");

    private volatile Object handle;

    public volatile boolean cancelled;

    public Job(boolean active) {
    }

    public final void attach(ParentJob parent) {
        if (parent != null) {
            HANDLE_UPDATER.set(this, new ChildHandle((Job) parent));
        }
    }

    public abstract boolean isCancelled();

    /** The exception that tells the job's children why it was cancelled. */
    public CancellationException getCancellationException() {
        return new CancellationException("Job was cancelled");
    }

    public abstract boolean isTransparent();
}
