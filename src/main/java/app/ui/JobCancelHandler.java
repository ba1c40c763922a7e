/*
 * Cancel handler that, when its parent job is cancelled, passes the parent's cancellation
 * exception on to a Continuation. When the continuation reports cancelled, its CancelState
 * reference is updated by compare-and-set: a CLAIMED marker is swapped for the exception and the
 * method returns, and a Throwable already stored also ends it. Any other value is cleared to null,
 * after which the continuation is cancelled with the exception.
 */
package app.ui;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class JobCancelHandler extends CancelHandlerBase {
    public final Continuation job;

    public JobCancelHandler(Continuation job) {
        this.job = job;
    }

    @Override
    public final Object invoke(Object o) {
        onCancelled((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        Job safeParentJob = state;
        final Continuation job = this.job;
        CancellationException cancelReason = safeParentJob.getCancellationException();

        if (job.isCancelled()) {
            CancelState cancelState = (CancelState) job.state;

            retry:
            while (true) {
                AtomicReferenceFieldUpdater updater = CancelState.REF_UPDATER;
                Object currentState = updater.get(cancelState);
                Symbol claimed = ContinuationSymbols.CLAIMED;
                // The inner loop retries the swap while CLAIMED is still present; if another
                // thread changed it, the outer loop reads the new value.
                if (BooleanUtils.areEqual(currentState, claimed)) {
                    do {
                        if (updater.compareAndSet(cancelState, claimed, cancelReason)) {
                            return;
                        }
                    } while (updater.get(cancelState) == claimed);
                    continue;
                }

                if (currentState instanceof Throwable) {
                    return;
                }

                do {
                    if (updater.compareAndSet(cancelState, currentState, null)) {
                        break retry;
                    }
                } while (updater.get(cancelState) == currentState);
            }
        }

        job.cancelInternal(cancelReason);

        // A continuation still not cancelled has its stored handle disposed and replaced by
        // EmptyHandle.INSTANCE, so the same handle is not disposed twice.
        if (!job.isCancelled()) {
            AtomicReferenceFieldUpdater updater = Continuation.STATE_UPDATER;
            final DisposableHandle handler = (DisposableHandle) updater.get(job);
            if (handler != null) {
                handler.dispose();
                updater.set(job, EmptyHandle.INSTANCE);
            }
        }
    }
}
