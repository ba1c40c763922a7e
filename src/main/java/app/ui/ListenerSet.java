package app.ui;

import java.util.Set;

/** A set of listeners that actions are applied to. */
public abstract class ListenerSet {

    public final Set listeners;

    public ListenerSet(Set listeners) {
        this.listeners = listeners;
    }

    /** Adds listener; config says how it listens. */
    public void addListener(Object listener, Object config) {
        listeners.add(listener);
    }

    public void notifyListeners(Acceptor action) {
        for (Object listener : listeners) {
            action.applyTo(listener);
        }
    }
}
