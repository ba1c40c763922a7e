package app.ui;

import java.util.Set;

/** The state a policy decides on: what it excludes and what it blocks. */
public final class PolicyState {
    public Set excluded;
    public Set blocked;
}
