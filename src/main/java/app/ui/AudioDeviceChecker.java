package app.ui;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/** Utilities for audio device capabilities. */
public abstract class AudioDeviceChecker {

  private static final int AUDIOMETA_DEVICE_BLUETOOTH_A2DP = 8;
  private static final int AUDIOMETA_DEVICE_BLUETOOTH_SCO = 7;

  private static final int AUDIOMETA_DEVICE_BLE_HEADSET = 26;
  private static final int AUDIOMETA_DEVICE_BLE_SPEAKER = 27;
  private static final int AUDIOMETA_DEVICE_BLE_BROADCAST = 30;

  private static FrozenSet allowedDeviceTypes() {
    SetBuilder listBuilder = new SetBuilder(4);
    Integer[] bluetoothTypes = {AUDIOMETA_DEVICE_BLUETOOTH_A2DP, AUDIOMETA_DEVICE_BLUETOOTH_SCO};
    // Adds one by one once a hash table exists, else copies the elements in bulk.
    if (listBuilder.hashTable != null) {
      for (int i = 0; i < 2; i++) {
        listBuilder.add(bluetoothTypes[i]);
      }
    } else {
      ArrayChecks.checkNotNull(2, bluetoothTypes);
      listBuilder.ensureCapacity(listBuilder.size + 2);
      System.arraycopy(bluetoothTypes, 0, listBuilder.contents, listBuilder.size, 2);
      listBuilder.size += 2;
    }
    int sdkInt = SdkInfo.SDK_INT;
    if (sdkInt >= 31) {
      Integer[] bleTypes = {AUDIOMETA_DEVICE_BLE_HEADSET, AUDIOMETA_DEVICE_BLE_SPEAKER};
      if (listBuilder.hashTable != null) {
        for (int i = 0; i < 2; i++) {
          listBuilder.add(bleTypes[i]);
        }
      } else {
        ArrayChecks.checkNotNull(2, bleTypes);
        listBuilder.ensureCapacity(listBuilder.size + 2);
        System.arraycopy(bleTypes, 0, listBuilder.contents, listBuilder.size, 2);
        listBuilder.size += 2;
      }
    }
    if (sdkInt >= 33) {
      listBuilder.add(AUDIOMETA_DEVICE_BLE_BROADCAST);
    }

    return listBuilder.build();
  }

  /**
   * Returns whether the given device, or any device of the audio manager when none is given, is
   * of an allowed type.
   *
   * @param audioDeviceInfo the audio device info, or null to check the manager's devices.
   * @return true if an allowed device was found.
   */
  public static boolean hasAllowedDevice(AudioManager audioManager, AudioDeviceHolder audioDeviceInfo) {
    AudioDeviceInfo[] audioDevices;
    if(audioDeviceInfo==null)
      audioDevices = AudioApi.getDevices(audioManager);
    else
     audioDevices = new AudioDeviceInfo[]{audioDeviceInfo.device};

    FrozenCollection allowedDeviceTypes = allowedDeviceTypes();
    for (AudioDeviceInfo device: audioDevices) {
      if (allowedDeviceTypes.contains(device.getType())) {
        return true;
      }
    }
    return false;
  }
    }
