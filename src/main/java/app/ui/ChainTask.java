package app.ui;

/**
 * A task queued on its executor.
 */
public final class ChainTask {
    public Object executor;
}
