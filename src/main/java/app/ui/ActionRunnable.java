package app.ui;

import android.os.Bundle;

/**
 * Calls {@code onConnected()} (variant 0) or {@code onDisconnected()} on the
 * callback of the given wrapper.
 */
public final class ActionRunnable implements Runnable {

  public final int variant;

  public final CallbackWrapper owner;

  /**
   * name and extras are not stored; this constructor selects onConnected().
   */
  public ActionRunnable(CallbackWrapper owner, String name, Bundle extras) {
    this.variant = 0;
    this.owner = owner;
  }

  /**
   * extras are not stored; this constructor selects onDisconnected().
   */
  public ActionRunnable(CallbackWrapper owner, Bundle extras) {
    this.variant = 1;
    this.owner = owner;
  }

  @Override public final void run() {
    switch (this.variant) {
      case 0: {
        // The callback is read when run() executes, not at construction.
        owner.callback.onConnected();
        break;
      }
      default: {
        owner.callback.onDisconnected();
        break;
      }
    }
  }

}
