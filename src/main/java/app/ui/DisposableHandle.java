package app.ui;

/**
 * A handle that can be let go.
 */
public interface DisposableHandle {

    void dispose();
}
