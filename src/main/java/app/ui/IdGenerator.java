package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

/** Hands out ids, a new one on each call. */
public final class IdGenerator {
    private static final AtomicInteger last = new AtomicInteger();

    public static int generate() {
        return last.incrementAndGet();
    }
}
