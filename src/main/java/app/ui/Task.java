package app.ui;

/**
 * Base of the lambda classes; arity is the number of arguments the function takes.
 */
public abstract class Task {
    public Task(int arity) {
    }
}
