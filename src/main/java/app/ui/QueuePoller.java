package app.ui;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Kuyruktan öğe alıp işleyen Runnable; gelen mesajları işlemez.
 */
public final class QueuePoller implements Runnable, Handler.Callback {

    /** Bekleyen öğeler. */
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();

    static {
        Executors.newCachedThreadPool();
    }

    @Override
    public void run() {
        try {
            // İlk öğe için en fazla bir saniye bekle.
            ItemHandler.handle(queue.poll(1L, TimeUnit.SECONDS));
            // This poll never waits and yields null on an empty queue; the timed poll above also
            // yields null after one second.
            synchronized (this) {
                ItemHandler.handle(queue.poll());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // False leaves every message to the Handler itself.
        return false;
    }
}
