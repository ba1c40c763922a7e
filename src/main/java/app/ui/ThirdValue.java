package app.ui;

/** The third value of a TripleProvider. */
public interface ThirdValue {
}
