package app.ui;

/**
 * A function of no arguments: lazy factories, actions and continuations.
 */
public interface Callback3 {
    Object invoke();
}
