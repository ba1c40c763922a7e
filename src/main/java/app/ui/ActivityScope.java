package app.ui;

/**
 * A dispatcher and the job whose cancelling stops the work launched in this scope.
 */
public final class ActivityScope {
    public final CoroutineContextKey dispatcher;
    public final CancelWatcher job;

    public ActivityScope(CoroutineContextKey dispatcher, CancelWatcher job) {
        this.dispatcher = dispatcher;
        this.job = job;
    }
}
