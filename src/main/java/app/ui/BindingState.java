package app.ui;

/** The state of a binding: whether it is active. */
public final class BindingState {
    public boolean active;
}
