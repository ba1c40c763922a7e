/*
 * Fans records, errors and flushes out to every sink in one static set shared by all callers, with
 * INSTANCE as a ready-made sink. record compares a type reference built from the value's runtime
 * class against String and then each primitive type in turn. On the first match it passes the
 * value to each listener, cast to that type. With no match it throws before any listener is
 * called.
 */
package app.ui;

import java.util.LinkedHashSet;

/**
 * An {@link EventSink} that forwards every call to all sinks in
 * {@link #listeners}.
 */
public final class Dispatcher implements EventSink {

  public static final Dispatcher INSTANCE = new Dispatcher();


  /**
   * Because the set is static, every Dispatcher shares it; the linked set keeps registration order
   * and holds each sink only once.
   */
  public static final LinkedHashSet<EventSink> listeners = new LinkedHashSet<>();


  @Override public final void record(String key, Object value) {
    // value must not be null, because getClass() would throw before any listener is reached.
    final ClassRef type = Types.of(value.getClass());

    // Only strings and boxed primitives are supported.
    if (type.equals(Types.of(String.class))) {
      // Listeners are called in registration order, and an exception from one listener stops
      // delivery to the rest.
      for (final EventSink listener : listeners) {
        listener.record(key, (String) value);
      }
    } else if (type.equals(Types.of(boolean.class))) {
      for (final EventSink listener : listeners) {
        listener.record(key, (Boolean) value);
      }
    } else if (type.equals(Types.of(double.class))) {
      for (final EventSink listener : listeners) {
        listener.record(key, (Double) value);
      }
    } else if (type.equals(Types.of(float.class))) {
      for (final EventSink listener : listeners) {
        listener.record(key, (Float) value);
      }
    } else if (type.equals(Types.of(int.class))) {
      for (final EventSink listener : listeners) {
        listener.record(key, (Integer) value);
      }
    } else if (type.equals(Types.of(long.class))) {
      for (final EventSink listener : listeners) {
        listener.record(key, (Long) value);
      }
    } else {
      // The message names the type reference of the value that was not matched.
      throw new UnsupportedException(
          "An operation is not implemented: " + type.toString());
    }
  }

  @Override public final void recordError(RuntimeException e) {
    for (final EventSink listener : listeners) listener.recordError(e);
  }

  /**
   * A flush is sent to every registered sink, even when nothing was recorded.
   */
  @Override public final void flush() {
    for (final EventSink listener : listeners) listener.flush();
  }

}
