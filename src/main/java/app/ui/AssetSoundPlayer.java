/*
 * Plays a sound from an app asset through a single MediaPlayer kept in player. prepareFromAsset
 * stops and releases any earlier player. It then builds a new one with the current volume,
 * prepared and completion listeners, and optional looping. It feeds the player the asset's
 * descriptor slice and starts asynchronous preparation. pause records the playback position in
 * pausedPosition, and stop resets it to 0.
 */
package app.ui;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import java.io.IOException;

public final class AssetSoundPlayer{
    public final AssetManager assets ;
    
    public MediaPlayer player;
    
    /**
     * Milliseconds from MediaPlayer.getCurrentPosition, captured by pause and cleared by stop.
     */
    public int pausedPosition;
    
    public Volume volume;
    
    public AssetSoundPlayer(AssetManager manager, final Volume volume){
        this.volume = volume;
        assets = manager;
    }
    
    public final void prepareFromAsset(AssetFileDescriptor assetFileDescriptor, final boolean looping) throws IOException {
           // stop only resets a player that is playing. The release below then always discards any
           // previous player, playing or not.
           stop();
            
            if (this.player != null){
                this.player.release();
                this.player = null;
            }
            Volume currentVolume = this.volume;
            MediaPlayer p = new MediaPlayer();
            // Volume is read from the Volume object once, at preparation time.
            p.setVolume(currentVolume.left,currentVolume.right);
            p.setOnPreparedListener( new PlayerPreparedListener(p));
            p.setOnCompletionListener(new PlayerCompletionListener(this));
            
            if(looping){
                p.setLooping(looping);
            }
            try {
                // Plays only the asset's slice of the shared file, given by its start offset and
                // length.
                p.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            } catch (IOException e) {
                // On failure both the new player and the descriptor are closed before rethrowing.
                // player stays null because the old one was already released.
                p.release();
                assetFileDescriptor.close();
                throw e;
            }
            
            try{
                assetFileDescriptor.close();
            }
            catch (Exception exception){
            }
            // prepareAsync returns immediately, so player is stored before preparation has
            // finished.
            p.prepareAsync();
            this.player = p;
        }
    
    
    
    public final void stop(){
        // A player that is paused or idle is not stopped or reset, but pausedPosition is still
        // cleared.
        if (player != null ? player.isPlaying() : false) {
            MediaPlayer current = player;
            if (current != null) {
                current.stop();
                current.reset();
            }
        }
        pausedPosition = 0;
    }
    
    public final void pause(){
        // With no player, or one that is not playing, this returns early and pausedPosition keeps
        // its earlier value.
        if (player != null ? !player.isPlaying() : true) {
            return ;
        }
    
        MediaPlayer current = player;
        if (current != null) {
            current.pause();
            pausedPosition = current.getCurrentPosition();
        }
    }
}
