package app.ui;

import android.content.Context;

/**
 * A factory for {@link ToolbarButtons} built from a context and an ad value.
 */
public final class ToolbarButtonsFactory implements Factory {

  public final ValueProvider contextProvider;
  public final ValueProvider adProvider;

  public ToolbarButtonsFactory(ContextSource contextProvider,
      AdSource adProvider) {
    this.contextProvider = contextProvider;
    this.adProvider = adProvider;
  }

  /**
   * Each call builds a new ToolbarButtons and reads both providers afresh. They must yield a
   * Context and an AdInfo.
   */
  @Override public final Object get() {
    return new ToolbarButtons((Context) contextProvider.get(),
        (AdInfo) adProvider.get());
  }

}
