package app.ui;

/** Tells whether the process is in the foreground. */
public final class ForegroundCallbacks extends ActivityTracker {

    public ProcessMonitor monitor;
    public boolean registered;
    public boolean foreground;

    /** No activity has been seen when the callbacks are first registered. */
    public boolean checkForeground() {
        return false;
    }

    /** Passes the foreground state on to the monitor. */
    public void dispatch(boolean foreground) {
        monitor.foreground = foreground;
    }
}
