package app.ui;

/**
 * Switches the active flag of an {@link ActivityBinding}, stopping it when deactivated.
 */
public final class InstallGate {

    public final ActivityBinding guard;

    public InstallGate(final Dependency storage,
                       final Dependency startKey,
                       final Dependency stopKey,
                       final ActivityBinding guard) {
        this.guard = guard;
    }

    public final void setActive(final boolean active) {
        // The flag write and the stop share the guard's monitor, so code locking the same guard
        // never sees one without the other.
        synchronized (guard) {
            ((BindingState) guard.state).active = active;
            if (!active) guard.stop();
        }
    }
}
