/*
 * Holds a millisecond count: get returns it boxed, toString prints it, and equality and hash use
 * only that value. The static block sets NONE to 0 and DEFAULT to thirty minutes, and runs
 * checkNotNegative on fixed durations from zero up to one day.
 */
package app.ui;

public final class Duration implements ValueSupplier {

    public static final int NONE;

    public static final long DEFAULT;

    static {
        NONE = 0;
        checkNotNegative(0L);
        checkNotNegative(10 * 60 * 1000L);
        checkNotNegative(15 * 60 * 1000L);
        checkNotNegative(30 * 60 * 1000L);
        DEFAULT = 30 * 60 * 1000L;
        checkNotNegative(60 * 60 * 1000L);
        checkNotNegative(120 * 60 * 1000L);
        checkNotNegative(24 * 60 * 60 * 1000L);
    }

    /**
     * Throws for any negative value, so -1 gives the message [-1]; the constructor does not call
     * this check.
     */
    public static void checkNotNegative(long value) {
        if (value <= -1L) {
            throw new IllegalArgumentException("[" + value + "]");
        }
    }

    public final long millis;

    public Duration(long millis) {
        this.millis = millis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Duration) {
            return millis == ((Duration) obj).millis;
        }
        return false;
    }

    @Override
    public final Object get() {
        return millis;
    }

    @Override
    public final int hashCode() {
        return ((int) (millis ^ (millis >>> 32)));
    }

    @Override
    public final String toString() {
        return String.valueOf(millis);
    }
}
