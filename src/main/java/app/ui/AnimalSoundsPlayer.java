/*
 * Bundles the container, flag state and session state that AnimalSoundClickListener uses for
 * playback; the static block registers the tag before PLAYER_NAME is assigned.
 */
package app.ui;

public final class AnimalSoundsPlayer implements Playable {
    public static final String PLAYER_NAME;

    public final AppContainer repository;
    public final WebViewWrapper playerState;
    public final SessionState sessionState;

    static {
        PlayerTags.register("ANIMAL_SOUNDS_PLAYER");
        PLAYER_NAME = "ANIMAL_SOUNDS_PLAYER";
    }

    public AnimalSoundsPlayer(AppContainer repository, WebViewWrapper playerState, SessionState sessionState) {
        this.repository = repository;
        this.playerState = playerState;
        this.sessionState = sessionState;
    }
}
