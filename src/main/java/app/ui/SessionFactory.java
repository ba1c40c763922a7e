/*
 * Declares a value getter and an asynchronous session creator taking a request and a context.
 */
package app.ui;

public interface SessionFactory {
    Object getValue();

    ListenableFuture createSession(SessionRequest request, SessionContext context);
}
