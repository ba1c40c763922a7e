package app.ui;

/** A handler run when the job in {@link #state} is cancelled. */
public abstract class CancelHandlerBase {
    public Job state;

    public abstract Object invoke(Object cause);

    public abstract void onCancelled(Throwable cause);
}
