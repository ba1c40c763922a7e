package app.ui;

import java.util.AbstractMap;

/** A map that is read-only until a mutable copy of it is made. */
public abstract class NavigationMap extends AbstractMap {
    public boolean mutable;

    public abstract NavigationMap toMutable();

    public abstract void prepareWrite();
}
