package app.ui;

/**
 * A wrapper around an instance of a class.
 */
public final class Holder {

  public final Delegate delegate;

  public Pending pending;

  /**
   * Creates a new holder wrapping the given instance.
   *
   * @param delegate The instance to wrap.
   */
  public Holder(Delegate delegate) {
    this.delegate = delegate;
  }

}
