package app.ui;

/** Hears memory pressure. */
public interface TrimCallback {
    void onTrimMemory(int level);

    void onRelease();
}
