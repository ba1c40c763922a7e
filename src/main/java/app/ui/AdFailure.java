package app.ui;

/** An ad failure and its code. */
public final class AdFailure {
    public int code;
}
