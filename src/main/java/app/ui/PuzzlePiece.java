package app.ui;

/**
 * One piece of a board: position is the cell it belongs in, home the spot it rests at while not
 * placed, scale its size there. Pieces are equal only to themselves.
 */
public class PuzzlePiece {
    public final Point2 position;
    public final int index;
    public Point2 home = new Point2(0, 0);
    public double scale = ScaleConstants.DEFAULT_SCALE;
    public boolean placed;
    public final PieceViewHolder holder = new PieceViewHolder();

    public PuzzlePiece(Point2 position, int index) {
        this.position = position;
        this.index = index;
    }
}
