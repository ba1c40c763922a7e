package app.ui;

/**
 * A board's margins inside its layout, in pixels.
 */
public final class BoardMargins {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public BoardMargins(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
