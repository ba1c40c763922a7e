package app.ui;

/** A track format. */
public final class Format {
    public Format(FormatBuilder builder) {
    }
}
