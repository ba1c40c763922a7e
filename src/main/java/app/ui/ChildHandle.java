package app.ui;

/**
 * A child job's link to its parent job.
 */
public final class ChildHandle extends SkippableBody implements ThrowableHandler {
    public ChildHandle(Job parent) {
        job = parent;
    }

    @Override
    public final boolean handles(Throwable cause) {
        return true;
    }

    /** Nothing to release: the parent keeps no list of its children. */
    @Override
    public final void dispose() {
    }
}
