package app.ui;

/**
 * Moves a popup to a window position.
 */
public interface PopupPositioner {
    void updatePosition(int x, int y);
}
