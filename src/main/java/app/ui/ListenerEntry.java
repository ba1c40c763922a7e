package app.ui;

import java.util.Set;

/** A listener with its flags and state. */
public final class ListenerEntry {
    public Object listener;
    public Set flags;
    public boolean notified;
    public boolean released;
}
