package app.ui;

/**
 * A request added to a RequestDispatchQueue: its queue, its sequence number and its event log. The
 * queues order requests by compareTo.
 */
public abstract class QueuedRequest implements Comparable<QueuedRequest> {
    public RequestDispatchQueue queue;
    public int sequence;

    public abstract void addMarker(String marker);
}
