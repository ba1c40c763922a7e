/*
 * Holds reading state for a byte stream: an 8-byte scratch buffer, a queue, a header buffer,
 * position and limit.
 */
package app.ui;

import java.util.ArrayDeque;

/**
 * 流读取器.
 */
public final class StreamReader {

  public final byte[] buffer;
  public final ArrayDeque pendingQueue;
  public int position;
  public final ParsableByteBuffer header;
  public long timestamp;
  public WebViewWrapper format;
  public int limit;

  public StreamReader() {
    this.buffer = new byte[8];
    this.pendingQueue = new ArrayDeque();
    this.header = new ParsableByteBuffer(0);
  }

  /**
   * Reads len bytes as an unsigned big-endian number, so len must be 0 to 8; bytes 0x01 0x02 give
   * 258, and 0xFF gives 255 because each byte is masked.
   */
  public final long readLong(ExtractorInput extractorInput, int len) {
    extractorInput.readFully(this.buffer, 0, len, false);
    long result = 0L;

    for (int i = 0; i < len; ++i) {
      result = result << 8 | (long) (this.buffer[i] & 255);
    }

    return result;
  }
}
