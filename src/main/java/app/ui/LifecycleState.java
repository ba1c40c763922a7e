/*
 * Lifecycle states in rising order; isAtLeast relies on declaration order, so reordering the
 * constants changes its results.
 */
package app.ui;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    /**
     * For example RESUMED.isAtLeast(STARTED) is true and CREATED.isAtLeast(STARTED) is false.
     */
    public final boolean isAtLeast(LifecycleState state) {
        return this.compareTo(state) >= 0;
    }
}
