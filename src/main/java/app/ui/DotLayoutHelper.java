package app.ui;

/**
 * Board sizes of the dot games.
 */
public final class DotLayoutHelper {
    /** The side of the connect-the-dots board, set once its layout is measured. */
    public static int boardSide;

    public static void setBoardSide(int side) {
        boardSide = side;
    }

    /** A tile's side must be at least one pixel. */
    public static void checkSize(int side) {
        if (side <= 0) throw new IllegalArgumentException("size " + side);
    }
}
