package androidx.lifecycle;

/** Stand-in for an AndroidX Lifecycle observer that {@code app.ui.ObserverWrapper} tracks. */
public interface TrackedObserver {
}
