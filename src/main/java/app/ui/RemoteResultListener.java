package app.ui;

/** A remote listener of results. */
public interface RemoteResultListener {
    void onResult(Object payload);
}
