package app.ui;

/** The absent value. */
public final class Nothing extends Maybe {
    public static final Nothing INSTANCE = new Nothing();
}
