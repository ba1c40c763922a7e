package app.ui;

/**
 * A queue that takes tasks.
 */
public interface TaskQueue {
    void enqueue(Object task);
}
