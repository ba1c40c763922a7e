package common;

import kotlinx.coroutines.Job;

/**
 * The job of a pending next-dot hint; cancelling it drops the hint.
 */
public final class HintTimer {
    public final Job job;

    public HintTimer(Job job) {
        this.job = job;
    }

    public void cancel() {
        job.cancel(null);
    }
}
