package app.ui;

/**
 * Wakes the threads waiting on an object.
 */
public final class WaiterUtil {
    public static void signal(Object waiter) {
        synchronized (waiter) {
            waiter.notifyAll();
        }
    }
}
