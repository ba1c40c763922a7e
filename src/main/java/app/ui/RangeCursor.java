/*
 * Holds a position inside an IntRange. moveNext advances it by one and wraps to range.first past
 * the end, while setIndex jumps to a value checked against both bounds. Equality and hash cover
 * range, step and index together.
 */
package app.ui;

/**
 * Steps through the values of a non-empty range, wrapping back to its first value.
 */
public final class RangeCursor {
    public final int step;
    public final IntRange range;
    public int index;

    /**
     * index is assigned before the empty check, but an empty range throws, so every constructed
     * cursor starts at range.first.
     */
    public RangeCursor(final IntRange range) {
        this.range = range;
        step = 1;
        index = range.first;

        if (range.isEmpty()) {
            throw new IllegalArgumentException("range is empty " + range);
        }
    }

    /**
     * With range 1..3, index 3 tries 4, which is outside, so it wraps to 1.
     */
    public void moveNext() {
        final int nextIndex = index + step;
        index = range.contains(nextIndex)
                ? nextIndex
                : range.first;
    }

    public void setIndex(int index) {
        final int first = range.first;

        // Both bounds are inclusive: in 1..3, values 1 and 3 are accepted, while 0 and 4 throw.
        if (index > range.last || first > index) {
            throw new IllegalArgumentException("index [" + index + "] is not in range " + range);
        }

        this.index = index;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final RangeCursor that = (RangeCursor) o;

        if (!range.equals(that.range)) {
            return false;
        }
        if (step != that.step) {
            return false;
        }
        return index == that.index;

    }

    @Override
    public int hashCode() {
        int result = range.hashCode();
        result = 31 * result + step;
        result = 31 * result + index;
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
