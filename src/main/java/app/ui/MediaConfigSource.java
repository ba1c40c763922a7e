package app.ui;

/** Reads the media configuration from its graph. */
public class MediaConfigSource {
    public AppGraph graph;
}
