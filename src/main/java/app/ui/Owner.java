package app.ui;

/**
 * Owner of a ListenerRegistry.
 */
public class Owner {
    public Object sink;
}
