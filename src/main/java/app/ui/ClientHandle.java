package app.ui;

/** A client connection that is closed when done. */
public interface ClientHandle {
    void close();
}
