package app.ui;

/** Sizes hash tables. */
public final class HashCapacity {

    /** A capacity that holds expectedSize entries without a resize at the default load factor. */
    public static int forExpectedSize(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f);
    }
}
