package app.ui;

/**
 * The games' shared state.
 */
public final class GameState {
    public static final GameState DEFAULT = new GameState();
}
