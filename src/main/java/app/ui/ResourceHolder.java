package app.ui;

import java.io.Closeable;

/**
 * Holds a set of providers; closing it closes the client handle.
 */
public final class ResourceHolder implements Closeable {

  public Provider clientProvider;

  public ContextProvider configProvider;

  public Provider handleProvider;

  public SwitchProvider switchProvider;

  /**
   * clientProvider must be set and yield a ClientHandle, or close() throws.
   */
  @Override public final void close() {
    ((ClientHandle) clientProvider.get()).close();
  }

  public Provider sessionProvider;

  public Provider extraProvider;

}
