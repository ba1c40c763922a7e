package app.ui;

/** The second value of a TripleProvider. */
public interface SecondValue {
}
