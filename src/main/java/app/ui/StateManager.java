package app.ui;

/** Manages the state of a feature service. */
public interface StateManager {
}
