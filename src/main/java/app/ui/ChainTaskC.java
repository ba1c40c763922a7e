package app.ui;

/**
 * The next step of a ChainTask.
 */
public final class ChainTaskC {
    public final ChainTask task;

    public ChainTaskC(ChainTask task, int kind) {
        this.task = task;
    }
}
