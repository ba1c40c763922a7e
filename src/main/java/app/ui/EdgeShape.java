package app.ui;

/** Draws an edge of a shape; the plain edge is a straight line. */
public final class EdgeShape {

    public EdgeShape(int kind) {
    }
}
