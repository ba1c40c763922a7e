package app.ui;

/**
 * Receives key-value records, errors and flush requests.
 */
public interface EventSink {

  /**
   * Dispatcher forwards only String and boxed primitive values; other types throw.
   */
  void record(String key, Object whatever);

  void recordError(RuntimeException e);

  void flush();

}
