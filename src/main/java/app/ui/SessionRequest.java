package app.ui;

/** A request for a session. */
public interface SessionRequest {
}
