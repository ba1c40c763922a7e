package app.ui;

/** The source an observable reads. */
public interface Upstream {
}
