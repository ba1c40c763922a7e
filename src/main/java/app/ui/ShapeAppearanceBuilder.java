/*
 * A plain mutable holder for a shape's four corners, each with a corner shape and a separate size,
 * and its four edges. Every field starts null.
 */
package app.ui;

/** The corners and edges of a shape. */
public final class ShapeAppearanceBuilder {

    public CornerShape topLeftCorner;
    public CornerShape topRightCorner;
    public CornerShape bottomRightCorner;
    public CornerShape bottomLeftCorner;
    /**
     * The sizes are separate from the corner shapes above and are set independently of them.
     */
    public CornerRadius topLeftCornerSize;
    public CornerRadius topRightCornerSize;
    public CornerRadius bottomRightCornerSize;
    public CornerRadius bottomLeftCornerSize;
    public EdgeShape topEdge;
    public EdgeShape rightEdge;
    public EdgeShape bottomEdge;
    public EdgeShape leftEdge;
}
