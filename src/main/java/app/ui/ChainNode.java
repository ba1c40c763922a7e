/*
 * Immutable node pairing a timestamped event with a link to a previous node.
 */
package app.ui;

public final class ChainNode {
  public final long timestamp;
  public final String event;
  public final ChainNode prev;

  public ChainNode(long timestamp, String event, ChainNode prev) {
    this.timestamp = timestamp;
    this.event = event;
    this.prev = prev;
  }
}
