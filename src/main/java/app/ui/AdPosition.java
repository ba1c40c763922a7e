package app.ui;

/**
 * The round position of a placement, which advances once a round; check rejects a negative one.
 */
public final class AdPosition {
    public int index;

    public static void check(int position) {
        if (position < 0) throw new IllegalArgumentException("ad position " + position);
    }

    public void moveTo(int position) {
        index = position;
    }

    public void moveNext() {
        index++;
    }
}
