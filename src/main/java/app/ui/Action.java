package app.ui;

/** A redirect that a dialog runs when the user accepts it. */
public abstract class Action {

    public abstract void startForResult();
}
