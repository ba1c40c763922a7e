package app.ui;

import android.view.Menu;

/** A menu of a window's panel. */
public abstract class MenuModel implements Menu {
    public abstract MenuModel getRootMenu();

    public abstract void close(boolean closeAll);
}
