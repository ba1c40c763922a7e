package app.ui;

/**
 * Receives key-value records, errors and flush requests.
 */
public interface EventSink {

  /**
   * Dispatcher forwards only String and boxed primitive values; other types throw.
   */
  default void record(String key, Object value) {}

  default void recordError(RuntimeException e) {}

  void flush();

  /** The calls of a {@link DelayedDispatcher}'s listeners; other sinks take none of them. */
  default void stop(CompletionInfo completion) {}

  default void dispatch(EventNode node) {}

}
