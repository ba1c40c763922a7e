package app.ui;

/** The context of a session request. */
public interface SessionContext {
}
