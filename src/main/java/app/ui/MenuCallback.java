package app.ui;

/** Hears a menu open or close. */
public interface MenuCallback {
    boolean onMenuOpenRequest(MenuModel menu);

    void onMenuClosed(MenuModel menu, boolean closeAll);
}
