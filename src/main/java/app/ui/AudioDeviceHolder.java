package app.ui;

import android.media.AudioDeviceInfo;

/** Holds an audio device. */
public final class AudioDeviceHolder {

    public AudioDeviceInfo device;
}
