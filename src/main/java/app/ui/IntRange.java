/*
 * Describes a run of ints by its first value, last value and step, with an emptiness check, a
 * bounds check and value equality.
 */
package app.ui;

/**
 * The ints from first to last, both inclusive, by step.
 */
public class IntRange {
    public final int first;
    public final int last;
    public final int step;

    public IntRange(final int first, final int last, final int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean isEmpty() {
        // With a positive step the range is empty when first passes last; with any other step it
        // is empty when first is below last. For example, 5..1 step 1 is empty, while 5..1 step -1
        // is not.
        return step > 0 ? first > last : first < last;
    }

    public boolean contains(final int value) {
        return first <= value && value <= last;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IntRange)) return false;
        final IntRange that = (IntRange) o;
        return first == that.first && last == that.last && step == that.step;
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields that equals compares, so equal ranges share a hash.
        return 31 * (31 * first + last) + step;
    }

    @Override
    public String toString() {
        return first + ".." + last + " step " + step;
    }
}
