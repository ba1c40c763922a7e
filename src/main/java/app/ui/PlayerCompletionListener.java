/*
 * Set on a MediaPlayer, it resets its owner's pausedPosition to 0 each time playback completes.
 */
package app.ui;

import android.media.MediaPlayer;

/**
 * Clears the saved position when a sound ends.
 */
public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AssetSoundPlayer owner;

    public PlayerCompletionListener(AssetSoundPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        owner.pausedPosition = 0;
    }
}
