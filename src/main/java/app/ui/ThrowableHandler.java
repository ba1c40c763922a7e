/*
 * Disposable handle that can report whether it handles a given throwable.
 */
package app.ui;

public interface ThrowableHandler extends DisposableHandle {
    boolean handles(Throwable cause);
}
