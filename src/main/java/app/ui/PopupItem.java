package app.ui;

/**
 * One popup of a ListPopupManager.
 */
public abstract class PopupItem {
    public PopupTask task;
}
