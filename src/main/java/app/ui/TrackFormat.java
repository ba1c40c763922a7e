package app.ui;

/** The format of a track, built by a {@link FormatBuilder}, with its metadata. */
public final class TrackFormat {
    public final CommentParser metadata;

    public TrackFormat(FormatBuilder builder) {
        this.metadata = builder.metadata;
    }
}
