package app.ui;

/** Reads the script configuration from its graph. */
public class ScriptConfigSource {
    public AppGraph graph;
}
