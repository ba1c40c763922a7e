package app.ui;

/**
 * Index helpers: checkIndex rejects a negative index, sameValue compares two.
 */
public final class PieceIndexer {
    public static int HASH_SEED;

    public static void checkIndex(int index) {
        if (index < 0) throw new IndexOutOfBoundsException("index " + index);
    }

    public static boolean sameValue(int a, int b) {
        return a == b;
    }
}
