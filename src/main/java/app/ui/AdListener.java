package app.ui;

/** Listens to an ad service. */
public interface AdListener {
}
