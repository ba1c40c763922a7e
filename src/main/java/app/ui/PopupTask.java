package app.ui;

/**
 * The positioning task of a shown popup.
 */
public abstract class PopupTask {
    public boolean cancelled;

    public abstract void refresh();
}
