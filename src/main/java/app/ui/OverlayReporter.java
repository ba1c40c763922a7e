package app.ui;

import java.util.Map;

/** Reports overlay events with their parameters. */
public abstract class OverlayReporter {
    public String target;
    public Object owner;
    public boolean enabled;

    public abstract void report(String event, Map params);
}
