package app.ui;

/** Holds a web host wrapper and its executor provider. */
public class HostHolder {
    public Object holder;
    public Provider executorProvider;
}
