package app.ui;

/** Draws a corner of a shape; the plain corner draws nothing. */
public class CornerShape {

    public void applyArc(PathBuilder bounds, float length, float scale) {
    }
}
