/*
 * Declares two callbacks, each receiving one int state value.
 */
package app.ui;

public interface LifecycleListener2 {

    void onStateChanged(int i);

    void onStateRestored(int i);
}
