package app.ui;

/** A remote listener of statuses. */
public interface RemoteStatusListener {
    void onStatus(Object payload);
}
