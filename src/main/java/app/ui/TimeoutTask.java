package app.ui;

/** Flushes a delayed dispatcher once its delay is over. */
public final class TimeoutTask implements Runnable {

    public final DelayedDispatcher owner;

    public TimeoutTask(DelayedDispatcher owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.flush();
    }
}
