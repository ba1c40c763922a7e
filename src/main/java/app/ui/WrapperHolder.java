package app.ui;

/** Holds a wrapper and its host. */
public class WrapperHolder {
    public WrapperHolder wrapped;
    public Object host;
}
