package app.ui;

/**
 * The dispatchers; main runs work on the main thread.
 */
public final class CoroutineDispatchers {
    public static final CoroutineContextKey main = new CoroutineContextKey();
}
