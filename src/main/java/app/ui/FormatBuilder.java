/*
 * Mutable track-format fields, set through chainable setters or seeded from a TrackFormat, that
 * Format's constructor takes.
 */
package app.ui;

import java.util.List;

/** Builds a track format. */
public class FormatBuilder {
    public String sampleMimeType;
    public int channels;
    public int sampleRate;
    public List initializationData;
    public CommentParser metadata;
    public String language;
    public int accessibilityChannel;

    public FormatBuilder() {
    }

    /** Starts from the values of format. */
    public FormatBuilder(TrackFormat format) {
        // Only metadata is taken from format; the other fields keep their defaults.
        this.metadata = format.metadata;
    }

    public FormatBuilder setSampleMimeType(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
        // Returning this lets setters be chained.
        return this;
    }
}
