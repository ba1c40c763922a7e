/*
 * Holds the bounds of a long progression with step 1 and hands them to LongStepIterator for
 * iteration.
 */
package app.ui;

import java.util.Iterator;

/**
 * Long aralık progression; adım her zaman 1.
 */
public abstract class LongRangeBase implements Iterable, ProgressionMarker {

    public final long first;
    public final long last;
    public final long step;

    public LongRangeBase(long start, long end) {
        this.first = start;
        // Every value mod 1 is 0, so diff is always 0 and last stays end; for example start 3, end
        // 7 keeps last at 7.
        if (start < end) {
            // Son öğeyi adıma göre hizala.
            long endMod = end % 1L;
            long endRem = endMod < 0L ? endMod + 1L : endMod;
            long startMod = start % 1L;
            long diff = (endRem - (startMod < 0L ? startMod + 1L : startMod)) % 1L;
            end -= diff < 0L ? diff + 1L : diff;
        }
        this.last = end;
        this.step = 1L;
    }

    @Override
    public final Iterator iterator() {
        return new LongStepIterator(first, last, step);
    }
}
