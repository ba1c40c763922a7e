package app.ui;

/**
 * Marks a game's sound player.
 */
public interface Playable {
}
