package app.ui;

/** A handler that a service factory wraps. */
public interface Handler {
}
