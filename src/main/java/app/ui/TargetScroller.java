package app.ui;

/**
 * Scrolls a list towards its target position: released until its first step, active until reset.
 */
public class TargetScroller {
    public boolean released;
    public boolean active;
    public int targetPosition;

    public void reset() {
        active = false;
    }

    /** One step of the scroll, after the list moved by dx, dy. */
    public void pull(int dx, int dy) {
        released = false;
    }
}
