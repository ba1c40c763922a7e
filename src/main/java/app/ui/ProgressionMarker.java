package app.ui;

/** Marks a progression of numbers. */
public interface ProgressionMarker {
}
