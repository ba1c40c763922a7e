/*
 * Mutable per-connection record: a codec, two SparseArrays for streams and pending entries,
 * counters and flags, starting at zero, false or empty.
 */
package app.ui;

import android.util.SparseArray;

public final class ConnectionState {

  public final Codec codec;
  public final SparseArray streams;
  public final SparseArray pending;
  public long rttMicros;
  public long windowSize;
  public long bytesSent;
  public long bytesReceived;
  public boolean closed;
  public boolean ackPending;
  public int retries;
  public boolean flushed;

  public ConnectionState(Codec codec) {
    this.codec = codec;
    this.streams = new SparseArray();
    this.pending = new SparseArray();

    new BitWriter(new byte[128], 0, 0);
    this.flushed = false;
  }
}
