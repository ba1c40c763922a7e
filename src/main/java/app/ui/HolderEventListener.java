/*
 * Callback for events that carry an AppHolder; EventDispatcher2 implements it and forwards to
 * others of its kind.
 */
package app.ui;

public interface HolderEventListener {
    void onEvent(AppHolder appHolder);
}
