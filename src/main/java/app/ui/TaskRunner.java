package app.ui;

/**
 * A task that execute runs in place.
 */
public abstract class TaskRunner implements Runnable {
    public static void execute(TaskRunner task) {
        task.run();
    }
}
