package app.ui;

/** Says that held objects may go. */
public final class ReleaseEvent {
}
