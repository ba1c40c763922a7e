package app.ui;

/** The action mode an action bar hands out. */
public interface ActionMenu {
}
