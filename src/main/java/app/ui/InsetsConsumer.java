package app.ui;

/** Applies the insets stored in its fields. */
public abstract class InsetsConsumer {
    public int insetTop;
    public Object systemInsets;
    public Object stableInsets;

    public abstract void applyInsets();
}
