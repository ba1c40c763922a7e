package app.ui;

/** Receives errors. */
public interface ErrorListener {

  /**
   * Called when an error occurs.
   *
   * @param error The corresponding exception.
   */
  void onError(Exception error);
}
