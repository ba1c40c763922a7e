package app.ui;

import android.os.Process;
import android.os.StrictMode;

/** Runs a task on a thread of a {@link NamedThreadFactory}, with its priority and thread policy. */
public final class PriorityRunnable implements Runnable {
    private final NamedThreadFactory factory;
    private final Runnable task;

    public PriorityRunnable(NamedThreadFactory factory, int kind, Runnable task) {
        this.factory = factory;
        this.task = task;
    }

    @Override
    public void run() {
        Process.setThreadPriority(factory.priority);
        if (factory.policy != null) {
            StrictMode.setThreadPolicy(factory.policy);
        }
        task.run();
    }
}
