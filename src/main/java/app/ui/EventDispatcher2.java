/*
 * Forwards each holder event to every registered listener, in the order the LinkedHashSet keeps,
 * which is insertion order; a listener added twice is stored and called only once.
 */
package app.ui;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class EventDispatcher2 implements HolderEventListener {
    public final LinkedHashSet listeners = new LinkedHashSet();

    @Override
    public final void onEvent(AppHolder holder) {
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ((HolderEventListener) iterator.next()).onEvent(holder);
        }
    }
}
