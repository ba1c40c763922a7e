/*
 * As a MediaPlayer's prepared listener, it starts the player it was built with, not the mp
 * argument, once preparation finishes.
 */
package app.ui;

import android.media.MediaPlayer;

/**
 * Starts the player once it is prepared.
 */
public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayer player;

    public PlayerPreparedListener(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        player.start();
    }
}
