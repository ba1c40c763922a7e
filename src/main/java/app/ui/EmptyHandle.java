package app.ui;

/** A handle with nothing to let go. */
public final class EmptyHandle implements DisposableHandle {
    public static final EmptyHandle INSTANCE = new EmptyHandle();

    @Override
    public void dispose() {
    }
}
