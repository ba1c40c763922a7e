package app.ui;

/** A layer whose shape can be set. */
public interface ShapeLayer {

    void setShapeAppearanceModel(ShapeAppearanceBuilder shapeAppearanceModel);
}
