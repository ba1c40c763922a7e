package app.ui;

/** What a notifier is told about. */
public interface Hook {
}
