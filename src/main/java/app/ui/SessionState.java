package app.ui;

/**
 * The state of one Animal Sounds screen's sound session.
 */
public final class SessionState {
}
