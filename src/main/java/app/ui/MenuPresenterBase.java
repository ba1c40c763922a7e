package app.ui;

/** Presents a menu and reports to its callback. */
public abstract class MenuPresenterBase {
    public MenuModel menu;
    public MenuCallback callback;
}
