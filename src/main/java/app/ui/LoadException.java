/*
 * Adds nothing to MediaException; each constructor passes its arguments unchanged to the matching
 * super constructor.
 */
package app.ui;

public final class LoadException extends MediaException {

  public LoadException(int type, String message, Throwable cause) {
    super(type, message, cause);
  }

  public LoadException(Throwable cause, int rendererIndex) {
    super(cause, rendererIndex);
  }
}
