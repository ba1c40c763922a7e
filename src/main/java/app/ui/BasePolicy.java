package app.ui;

import java.util.Set;

/** A policy over a web host: it reports what a state excludes and blocks. */
public abstract class BasePolicy {
    public BasePolicy(PolicyStore store, WebHostImpl host, int kind, boolean flag) {
    }

    public Set getExcluded(PolicyState state) {
        return state.excluded;
    }

    public Set getBlocked(PolicyState state) {
        return state.blocked;
    }
}
