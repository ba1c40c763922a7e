package app.ui;

/** A submenu: its item and the menu it opens from. */
public abstract class SubMenuModel extends MenuModel {
    public Object item;
    public MenuModel parentMenu;
}
