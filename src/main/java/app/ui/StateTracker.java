package app.ui;

/**
 * The container's current state, as last updated.
 */
public final class StateTracker {
    public int state;

    public final void update(int state) {
        this.state = state;
    }
}
