package app.ui;

import android.net.Uri;
import android.os.Bundle;

/**
 * Passes a navigation event to the callback of the given wrapper.
 */
public final class CallbackRunnable implements Runnable {

  public final CallbackWrapper owner;

  public final int kind;

  public final boolean flag;

  /**
   * uri and extraParam are not stored; only kind and flag reach the callback.
   */
  public CallbackRunnable(CallbackWrapper owner, int kind, Uri uri,
      boolean flag, Bundle extraParam) {
    this.owner = owner;
    this.kind = kind;
    this.flag = flag;
  }

  @Override public final void run() {
    owner.callback.onNavigationEvent(kind, flag);
  }

}
