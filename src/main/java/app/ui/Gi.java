package app.ui;

/** The format of a track, built by a {@link FormatBuilder}; ぱ is its metadata. */
public final class Gi {
    public final CommentParser ぱ;

    public Gi(FormatBuilder builder) {
        this.ぱ = builder.metadata;
    }
}
