package app.ui;

/** A thread waiting for a future. */
public interface Waiter {
}
