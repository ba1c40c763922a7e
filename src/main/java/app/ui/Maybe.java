package app.ui;

/** A value that may be absent. */
public abstract class Maybe {
    public static int MARKER;
}
