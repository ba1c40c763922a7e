/*
 * Abstract base keeping a window, an action-bar flag, a destroyed flag and the panels; subclasses
 * close panels and report them closed.
 */
package app.ui;

import android.view.Window;

/** A window's action bar and panels. */
public abstract class WindowDelegate {
    public boolean hasActionBar;
    public Window window;
    public boolean destroyed;
    public ViewState[] panels;

    public abstract void callOnPanelClosed(int featureId, ViewState panel, MenuModel menu);

    public abstract void closePanel(ViewState panel, boolean closeAll);
}
