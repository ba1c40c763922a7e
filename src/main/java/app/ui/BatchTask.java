package app.ui;

/** A task that runs a batch of actions. */
public interface BatchTask extends Runnable {
}
