/*
 * Action holding one Intent, assigned once at construction.
 */
package app.ui;

import android.content.Intent;

public final class IntentAction extends Action {
  public final Intent intent;

  public IntentAction(Intent intent, Extras extras) {
    this.intent = intent;
  }

  @Override
  public final void startForResult() {
    if (this.intent != null) {
      throw null;
    }
  }

}
