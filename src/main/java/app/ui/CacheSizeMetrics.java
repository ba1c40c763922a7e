/*
 * Encodes a CacheSizeSnapshot as two fields, current and maximum cache size in bytes, through a
 * DataWriter via the shared INSTANCE. Each FieldDescriptor carries an unmodifiable map from
 * Event.class to a ValueEncoder holding its field number.
 */
package app.ui;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class CacheSizeMetrics implements Codec {
  @Override
  public void encode(Object value, Object writer) throws IOException {
    CacheSizeSnapshot snapshot = (CacheSizeSnapshot) value;
    DataWriter dataWriter = (DataWriter) writer;
    // Current size is written before maximum, matching field numbers 1 and 2.
    dataWriter.write(currentCacheSize, snapshot.currentSize);
    dataWriter.write(maxCacheSize, snapshot.maxSize);
  }

  public static final FieldDescriptor currentCacheSize;

  public static final FieldDescriptor maxCacheSize;

  static {
    ValueEncoder currentTag = new ValueEncoder(1);
    HashMap currentProperties = new HashMap<>();
    currentProperties.put(Event.class, currentTag);
    currentCacheSize = new FieldDescriptor("currentCacheSizeBytes",
        Collections.unmodifiableMap(new HashMap<>(currentProperties)));

    ValueEncoder maxTag = new ValueEncoder(2);
    HashMap maxProperties = new HashMap<>();
    maxProperties.put(Event.class, maxTag);
    maxCacheSize = new FieldDescriptor("maxCacheSizeBytes",
        Collections.unmodifiableMap(new HashMap<>(maxProperties)));
  }

  public static final CacheSizeMetrics INSTANCE = new CacheSizeMetrics();
}
