/*
 * Each get pulls one value from each provider in first, second, third order, casts them to their
 * expected types, and returns a new Wrapper holding them with 17 and false.
 */
package app.ui;

/** Wraps the values of three providers. */
public final class TripleProvider implements Factory {
  public final Provider firstProvider;
  public final Provider secondProvider;
  public final Provider thirdProvider;

  public TripleProvider(
      Provider firstProvider
      ,Provider secondProvider
      ,Provider thirdProvider
      ) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public Object get() {

    FirstValue currentPrimary
     = (FirstValue) firstProvider
      .get();

    SecondValue connectionIdentifier
    = (SecondValue) secondProvider
     .get();

    ThirdValue resolution
     = (ThirdValue) thirdProvider
      .get();

    // A provider value of the wrong type fails its cast with ClassCastException before this is
    // reached.
    return new Wrapper(
      currentPrimary,
      connectionIdentifier,
      resolution,
      17,
      false
      );
  }
}
