package app.ui;

/**
 * The dispatchers object; its dispatchers are in CoroutineDispatchers.
 */
public final class DispatcherBox {
}
