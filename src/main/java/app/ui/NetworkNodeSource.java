package app.ui;

/** Creates a network node. */
public interface NetworkNodeSource {
    Object create();
}
