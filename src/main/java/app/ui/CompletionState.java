/*
 * Records whether a computation was cancelled, plus an optional cause. The shared CANCELLED and
 * NOT_CANCELLED instances exist only when Settings.generateCancellationCauses is false; otherwise
 * both stay null and callers must build their own.
 */
package app.ui;

import java.util.concurrent.CancellationException;

public final class CompletionState {

  public static CompletionState CANCELLED;
  public static CompletionState NOT_CANCELLED;

  static {
    if (Settings.generateCancellationCauses) {
      CANCELLED = null;
      NOT_CANCELLED = null;
    } else {
      NOT_CANCELLED = new CompletionState(false, null);
      CANCELLED = new CompletionState(true, null);
    }

  }

  public final Throwable cancellation;
  public final boolean cancelled;

  public CompletionState(boolean cancelled, CancellationException cancellation) {
    this.cancelled = cancelled;
    this.cancellation = cancellation;
  }

}
