/*
 * Yields first, first + step, and so on up to last through next(), and keeps hasNext as the only
 * end flag, so hasNext() does no arithmetic.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates from first to last (inclusive) by step; empty when last is below first. */
public final class LongStepIterator implements Iterator {
    private final long last;
    private final long step;
    private long next;
    private boolean hasNext;

    public LongStepIterator(long first, long last, long step) {
        this.last = last;
        this.step = step;
        this.next = first;
        this.hasNext = first <= last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Object next() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        long value = next;
        // The run ends only when a value equals last; for example first 2, last 8, step 3 yields
        // 2, 5, 8.
        if (value == last) {
            hasNext = false;
        } else {
            // Stepping is skipped on the last value, so a last of Long.MAX_VALUE never overflows
            // next.
            next += step;
        }
        return value;
    }
}
