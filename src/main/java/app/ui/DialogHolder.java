package app.ui;

import android.app.Dialog;

/** Holds a dialog that is refreshed or dismissed. */
public abstract class DialogHolder {
    public Dialog dialog;

    public abstract void refresh();

    public abstract void dismiss();
}
