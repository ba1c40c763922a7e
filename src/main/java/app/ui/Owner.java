package app.ui;

/**
 * Owner of a ListenerRegistry.
 */
public interface Owner {
}
