package app.ui;

/**
 * The puzzle games' shared session, from the container; the boards require its data.
 */
public final class PuzzleSession {
    public final Object data = new Object();
}
