package app.ui;

/** Whether the process is in the foreground, as its {@link ForegroundCallbacks} tell. */
public final class ProcessMonitor {

    public static final ProcessMonitor instance = new ProcessMonitor();

    public final Object callbacks = new ForegroundCallbacks();
    public boolean initialized;
    public boolean foreground;
}
