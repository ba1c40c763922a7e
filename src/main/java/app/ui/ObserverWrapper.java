/*
 * Pairs a TrackedObserver with a list of its own, created empty; the list reference is final but
 * its contents can change.
 */
package app.ui;

import androidx.lifecycle.TrackedObserver;

import java.util.ArrayList;

public final class ObserverWrapper {
    public final TrackedObserver observer;
    public final ArrayList pending;

    public ObserverWrapper(TrackedObserver observer) {
        this.observer = observer;
        this.pending = new ArrayList();
    }
}
