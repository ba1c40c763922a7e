/*
 * Holds one registry and, on notifyAndClear, hands every listener in its map one shared release
 * context built from the map's owner, then empties the map. The tracker is updated with 1 before
 * and after.
 */
package app.ui;

import java.util.Collection;
import java.util.HashMap;

public final class RegistryDisposer {

    public final ToolbarButtons registry = new ToolbarButtons(17);

    /**
     * Notifies every registered listener and then clears the registry.
     */
    public final void notifyAndClear() {
        ToolbarButtons registry = this.registry;
        StateTracker tracker = (StateTracker) registry.data;
        tracker.update(1);
        System.nanoTime();
        ToolbarButtons entries = (ToolbarButtons) registry.child;
        HashMap map = (HashMap) entries.data;
        Collection collection = map.values();
        // With no listeners no context is built, but the map is still cleared and the tracker
        // still updated twice.
        if (!collection.isEmpty()) {
            ToolbarButtons owner = (ToolbarButtons) entries.owner;
            ToolbarButtons context = new ToolbarButtons(owner, ((Scope) owner.owner).handle, null, 15);
            for (RegistryListener listener : (Collection<RegistryListener>) collection) {
                listener.onRelease(context);
            }
        }
        map.clear();
        System.nanoTime();
        tracker.update(1);
    }

    public final boolean enabled = true;
}
