package app.ui;

/** Window insets at one moment. */
public interface InsetsSnapshot {
    int getInsetTop();

    Object getSystemInsets();

    Object getStableInsets();
}
