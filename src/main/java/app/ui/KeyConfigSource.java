package app.ui;

/** Reads the key configuration from its graph. */
public class KeyConfigSource {
    public AppGraph graph;
}
