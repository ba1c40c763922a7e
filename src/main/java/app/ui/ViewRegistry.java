package app.ui;

import java.util.WeakHashMap;

/** Per-view data, held weakly. */
public final class ViewRegistry {

    public static final WeakHashMap viewMap = new WeakHashMap();
}
