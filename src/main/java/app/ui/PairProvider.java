/*
 * Each get builds a two-level Wrapper: the inner one holds both static keys and the component from
 * the holder's source, and the outer one holds it with the extension.
 */
package app.ui;

/** Builds a nested wrapper from a component holder and an extension provider. */
public final class PairProvider implements Factory {
  public final Provider firstProvider;
  public final Provider secondProvider;

  public PairProvider(
      ComponentHolder firstProvider,
      Provider secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Object get() {
    Key firstKey = Keys.firstKey;
    Checks.checkNotNull(firstKey);
    // firstProvider's own get is never called, and its source must be a ComponentSource.
    ComponentHolder holder = (ComponentHolder) firstProvider;
    Key secondKey = Keys.secondKey;
    Checks.checkNotNull(secondKey);
    Component component = ((ComponentSource) holder.source).get();
    Wrapper innerWrapper = new Wrapper(secondKey,
            firstKey, component, 13, false);

    Extension extension = (Extension) secondProvider.get();
    return new Wrapper(firstKey, innerWrapper, extension, 14, false);

  }
}
