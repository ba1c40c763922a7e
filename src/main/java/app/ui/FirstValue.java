package app.ui;

/** The first value of a TripleProvider. */
public interface FirstValue {
}
