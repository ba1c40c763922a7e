package app.ui;

/** Stands for a value not made yet. */
public final class Placeholder {
}
