/*
 * Exception carrying only a message; always passes 0 to ErrorBase.
 */
package app.ui;

public final class InvalidFormatException extends ErrorBase {

  public InvalidFormatException(String message) {
    super(message, 0);
  }

}
