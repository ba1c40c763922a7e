package app.ui;

/** The size of a shape's corner. */
public final class CornerRadius {

    public CornerRadius(float size) {
    }
}
