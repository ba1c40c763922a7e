package app.ui;

/** Hears the events of a browser session. */
public interface SessionCallback {

    void onNavigationEvent(int kind, boolean flag);

    void onConnected();

    void onDisconnected();
}
