package app.ui;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

/** Utilities for audio device capabilities. */
public abstract class AudioDeviceChecker {

  private static final int AUDIOMETA_DEVICE_BLUETOOTH_A2DP = AudioDeviceInfo.TYPE_BLUETOOTH_A2DP;
  private static final int AUDIOMETA_DEVICE_BLUETOOTH_SCO = AudioDeviceInfo.TYPE_BLUETOOTH_SCO;

  private static final int AUDIOMETA_DEVICE_BLE_HEADSET = AudioDeviceInfo.TYPE_BLE_HEADSET;
  private static final int AUDIOMETA_DEVICE_BLE_SPEAKER = AudioDeviceInfo.TYPE_BLE_SPEAKER;
  private static final int AUDIOMETA_DEVICE_BLE_BROADCAST = AudioDeviceInfo.TYPE_BLE_BROADCAST;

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
    if (sdkInt >= Build.VERSION_CODES.S) {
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
    if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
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
