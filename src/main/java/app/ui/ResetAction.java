/*
 * The kind argument is ignored; applyTo casts the listener to Visitor and calls reset.
 */
package app.ui;

/** Tells visitors to reset. */
public final class ResetAction implements Acceptor {

    public ResetAction(int kind) {
    }

    @Override
    public void applyTo(Object listener) {
        ((Visitor) listener).reset();
    }
}
