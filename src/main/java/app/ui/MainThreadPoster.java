/*
 * Lazily created process-wide instance that posts Runnables to the main looper; the Handler is
 * made on the first post rather than up front.
 */
package app.ui;

import android.os.Looper;

public final class MainThreadPoster extends JobFactory {
    public static volatile MainThreadPoster instance;
    public static final WorkerPool executor = new WorkerPool(1);
    public HandlerHolder handlerHolder;

    /**
     * Double-checked locking; the volatile field makes a fully built instance, including its
     * handlerHolder, visible to other threads.
     */
    public static MainThreadPoster getInstance() {
        if (instance != null) return instance;
        synchronized (MainThreadPoster.class) {
            if (instance != null) return instance;

            MainThreadPoster newInstance = new MainThreadPoster();
            newInstance.handlerHolder = new HandlerHolder();
            instance = newInstance;
        }
        return instance;
    }

    public final void postToMain(Runnable runnable) {
        HandlerHolder holder = this.handlerHolder;
        // The handler is checked again under holder.lock so two first posts racing cannot each
        // create one.
        if (holder.handler == null) {
            synchronized (holder.lock) {
                if (holder.handler == null) {
                    holder.handler = HandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        holder.handler.post(runnable);
    }

    public MainThreadPoster() {
        super(0);
    }
}
