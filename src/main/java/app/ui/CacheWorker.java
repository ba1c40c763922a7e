package app.ui;

import java.util.concurrent.PriorityBlockingQueue;

/**
 * The thread of a RequestDispatchQueue that serves requests from its cache; quit asks it to stop.
 */
public final class CacheWorker extends Thread {
    public volatile boolean quit;

    public CacheWorker(PriorityBlockingQueue cacheQueue, PriorityBlockingQueue networkQueue, RequestCache cache,
            MediaHolder delivery) {
    }
}
