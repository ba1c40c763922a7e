package app.ui;

/** Owns a source holder. */
public final class SourceOwner {
    public SourceHolder source;
}
