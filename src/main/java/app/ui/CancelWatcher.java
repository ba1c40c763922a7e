/*
 * Job that attaches to a parent and records, once at construction, whether any job up its chain of
 * ChildHandle links is already cancelled. isCancelled returns that snapshot and does not follow
 * later cancellation.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class CancelWatcher extends Job {

    /** Whether some ancestor job reports itself as cancelled. */
    public final boolean cancelledByParent;

    @Override
    public final boolean isTransparent() {
        return true;
    }

    /**
     * @param parent The parent job this one is attached to.
     */
    public CancelWatcher(ParentJob parent) {
        super(true);
        attach(parent);

        // The walk starts from the handle this job holds after attach, and stops at the first
        // cancelled ancestor or where an ancestor's handle is not a ChildHandle.
        boolean cancelled = false;
        AtomicReferenceFieldUpdater updater = Job.HANDLE_UPDATER;
        ThrowableHandler handle = (ThrowableHandler) updater.get(this);
        SkippableBody nearest = handle instanceof ChildHandle ? (ChildHandle) handle : null;

        if (nearest != null) {
            // Walk up the chain of enclosing jobs.
            Job ancestor = nearest.job;
            while (ancestor != null) {
                if (ancestor.isCancelled()) {
                    cancelled = true;
                    break;
                }
                ThrowableHandler ancestorHandle = (ThrowableHandler) updater.get(ancestor);
                SkippableBody next = ancestorHandle instanceof ChildHandle ? (ChildHandle) ancestorHandle : null;
                if (next == null) {
                    break;
                }
                ancestor = next.job;
            }
        }

        cancelledByParent = cancelled;
    }

    @Override
    public final boolean isCancelled() {
        return cancelledByParent;
    }
}
