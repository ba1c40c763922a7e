package app.ui;

/** An ad SDK request: its listener and request info. */
public final class Sdk {
    public ResultCallback listener;
    public Object requestInfo;
}
