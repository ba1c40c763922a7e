package app.ui;

/**
 * A shape of a shadow board: its full size, its group and its order (the index, also its picture
 * number). scaledDown is true while it waits at the board's reduced scale. Shapes sort by order.
 */
public final class ShapePiece extends PuzzlePiece implements Comparable<ShapePiece> {
    public final BoardSize size;
    public final int group;
    public boolean scaledDown;

    public ShapePiece(BoardSize size, int group, Point2 position, int order) {
        super(position, order);
        this.size = size;
        this.group = group;
    }

    @Override
    public int compareTo(ShapePiece other) {
        return Integer.compare(index, other.index);
    }
}
