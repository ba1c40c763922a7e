package app.ui;

/** Work that runs once it is due. */
public interface PendingTask {
    void runPending();
}
