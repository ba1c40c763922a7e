package app.ui;

/** Builds the path of a shape's edge. */
public interface PathBuilder {

    void addArc(float size, float startAngle, float sweepAngle);

    void lineTo(float x, float y);
}
