package app.ui;

/**
 * A request added to a RequestDispatchQueue: its queue, its sequence number and its event log.
 */
public abstract class QueuedRequest {
    public RequestDispatchQueue queue;
    public int sequence;

    public abstract void addMarker(String marker);
}
