/*
 * Returns whatever the source holder contains at the moment provide is called, cast to
 * SourceValue.
 */
package app.ui;

public final class ProviderAdapter implements ObjectSource
{
  public final SourceHolder source;

  @Override
  public final Object provide()
  {
    return (SourceValue)source.value;
  }

  public ProviderAdapter(SourceHolder source)
  {
    this.source = source;
  }
}
