package app.ui;

/** Frees memory when asked. */
public interface TrimmableResource {
    void trim(int level);

    void releaseAll();
}
