package app.ui;

/** An ad measurement session. */
public final class AdSession {
    public AdSessionHandle handle;
}
