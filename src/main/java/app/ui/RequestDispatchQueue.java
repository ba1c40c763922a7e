/*
 * Request queue with one cache worker and four network workers that share two priority queues. add
 * stamps a request with a sequence number, records it in currentRequests, signals the waiting
 * entries and then puts it on the cache queue; restart stops any running workers and starts a new
 * set on the same queues. A second constructor fills the same Object-typed fields with views and a
 * ToolbarButtons instance instead. The queue methods cast fields to the types the first
 * constructor stores, so they only work on instances made that way.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestDispatchQueue {
    /**
     * Typed Object so that both constructors can fill the same fields with different kinds of
     * values.
     */
    public final Object sequenceNumber;
    public final Object currentRequests;
    public final Object cacheQueue;
    public final Object finishedListeners;
    public final Object waitingRequests;
    public final Object cache;
    public final Object network;
    public final Object delivery;
    public final Object networkQueue;
    public final Object networkDispatchers;

    public Object cacheDispatcher;

    public RequestDispatchQueue(RequestCache cache, HttpNetwork network) {
        // Results are delivered through a Handler bound to the main looper.
        MediaHolder mediaHolder = new MediaHolder(new Handler(Looper.getMainLooper()));
        this.sequenceNumber = new AtomicInteger();
        this.currentRequests = new HashSet();
        this.cacheQueue = new PriorityBlockingQueue();
        this.networkQueue = new PriorityBlockingQueue();
        this.finishedListeners = new ArrayList();
        this.waitingRequests = new ArrayList();
        this.cache = cache;
        this.network = network;
        // Four slots, matching the fixed bound of 4 in both loops of restart.
        this.networkDispatchers = new NetworkWorker[4];
        this.delivery = mediaHolder;
    }

    /**
     * Every waiting entry is signalled while the list's own lock is held, so changes made under
     * that lock cannot interleave with the pass.
     */
    public void drainWaiters() {
        ArrayList waiters = (ArrayList) this.waitingRequests;
        synchronized (waiters) {
            Iterator it = ((ArrayList) this.waitingRequests).iterator();
            while (it.hasNext()) {
                Object item = it.next();
                WaiterUtil.signal(item);
            }
        }
    }

    /**
     * Each old worker gets its quit flag set before the interrupt, so a worker woken from a
     * blocking wait finds it should stop. The old threads are not waited for, and the new workers
     * take from the same queues, so requests already queued are kept.
     */
    public void restart() {
        CacheWorker cacheWorker = (CacheWorker) this.cacheDispatcher;
        if (cacheWorker != null) {
            cacheWorker.quit = true;
            cacheWorker.interrupt();
        }

        Object array = this.networkDispatchers;
        for (int i = 0; i < 4; i++) {
            NetworkWorker worker = ((NetworkWorker[]) array)[i];
            if (worker != null) {
                worker.quit = true;
                worker.interrupt();
            }
        }

        CacheWorker newCacheWorker = new CacheWorker(
                (PriorityBlockingQueue) this.cacheQueue,
                (PriorityBlockingQueue) this.networkQueue,
                (RequestCache) this.cache,
                (MediaHolder) this.delivery
        );
        this.cacheDispatcher = newCacheWorker;
        newCacheWorker.start();

        for (int i = 0; i < 4; i++) {
            NetworkWorker newWorker = new NetworkWorker(
                    (PriorityBlockingQueue) this.networkQueue,
                    (RequestNetwork) this.network,
                    (RequestCache) this.cache,
                    (MediaHolder) this.delivery
            );
            ((NetworkWorker[]) this.networkDispatchers)[i] = newWorker;
            newWorker.start();
        }
    }

    /**
     * The request is attached and registered before it gets its number, and is put on the cache
     * queue last, so a worker never takes it without its sequence. The counter starts at 0, so the
     * first request gets 1. A PriorityBlockingQueue without a comparator orders by the request's
     * natural ordering.
     */
    public void add(QueuedRequest request) {
        request.queue = this;
        synchronized (this.currentRequests) {
            ((HashSet) this.currentRequests).add(request);
        }
        request.sequence = ((AtomicInteger) this.sequenceNumber).incrementAndGet();
        request.addMarker("add-to-queue");

        drainWaiters();

        ((PriorityBlockingQueue) this.cacheQueue).add(request);
    }

    /**
     * Each field holds a view here; the ConstraintLayout argument is not stored. add, restart and
     * drainWaiters must not be called on an instance built this way, as their casts would throw.
     */
    public RequestDispatchQueue(ConstraintLayout constraintLayout,
                                ImageView imageView,
                                ImageView imageView2,
                                ImageView imageView3,
                                ImageView imageView4,
                                ImageView imageView5,
                                ImageView imageView6,
                                ImageView imageView7,
                                ImageView imageView8,
                                ImageView imageView9,
                                ImageView imageView10,
                                ToolbarButtons toolbarButtons) {
        this.sequenceNumber = imageView;
        this.currentRequests = imageView2;
        this.cacheQueue = imageView3;
        this.networkQueue = imageView4;
        this.cache = imageView5;
        this.network = imageView6;
        this.networkDispatchers = imageView7;
        this.cacheDispatcher = imageView8;
        this.finishedListeners = imageView9;
        this.waitingRequests = imageView10;
        this.delivery = toolbarButtons;
    }
}
