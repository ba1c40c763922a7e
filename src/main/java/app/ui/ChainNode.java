package app.ui;

public final class ChainNode {
  public final long timestamp;
  public final String event;
  public final ChainNode prev;

  public ChainNode(long t, String e, ChainNode p) {
    this.timestamp = t;
    this.event = e;
    this.prev = p;
  }
}
