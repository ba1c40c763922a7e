package app.ui;

/**
 * A width and a height in pixels: a board, a screen or a piece.
 */
public final class BoardSize {
    public final int width;
    public final int height;

    public BoardSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
