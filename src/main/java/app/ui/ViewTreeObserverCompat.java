/*
 * Detaches a global-layout listener from a tree observer, so it is no longer called on later
 * layout passes.
 */
package app.ui;

import android.view.ViewTreeObserver;

/**
 * ViewTreeObserver helpers.
 */
public final class ViewTreeObserverCompat {

    public static void removeListener(final ViewTreeObserver observer,
                                      final ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.removeOnGlobalLayoutListener(listener);
    }
}
