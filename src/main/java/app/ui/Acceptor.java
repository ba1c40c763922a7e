package app.ui;

/** Applies itself to a listener. */
public interface Acceptor {
    void applyTo(Object listener);
}
