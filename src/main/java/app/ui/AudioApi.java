package app.ui;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/** Audio platform calls. */
public final class AudioApi {

    /** The output devices of the audio manager. */
    public static AudioDeviceInfo[] getDevices(AudioManager audioManager) {
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
    }
}
