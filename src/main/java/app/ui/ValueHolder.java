/*
 * Synchronized holder for a float value with a dirty marker and an override switch.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ValueHolder {

  public boolean overridden = false;
  public boolean dirty = false;
  public float value = 0.0F;
  public final AtomicBoolean flag = new AtomicBoolean(false);

  public final synchronized void update(float value, boolean dirty) {
    this.dirty = dirty;
    this.value = value;
  }

  /**
   * Returns overridden only while flag is set; otherwise the caller's default is returned
   * unchanged.
   */
  public final synchronized boolean resolve(boolean defval) {
    if (flag.get()) {
      return overridden;
    } else {
      return defval;
    }
  }

  public final synchronized float getValue() {
    return value;
  }

}
