package app.ui;

/** What is known of a module: finished, failed or pending, and its version numbers. */
public final class ModuleSnapshot {
    public boolean done;
    public boolean failed;
    public boolean pending;
    public int majorVersion;
    public int minorVersion;
}
