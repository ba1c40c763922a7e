package app.ui;

/** Marks the state objects of a job. */
public interface StateMarker {
}
