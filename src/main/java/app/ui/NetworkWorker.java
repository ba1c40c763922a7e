package app.ui;

import java.util.concurrent.PriorityBlockingQueue;

/**
 * A thread of a RequestDispatchQueue that sends requests over its network; quit asks it to stop.
 */
public final class NetworkWorker extends Thread {
    public volatile boolean quit;

    public NetworkWorker(PriorityBlockingQueue queue, RequestNetwork network, RequestCache cache, MediaHolder delivery) {
    }
}
