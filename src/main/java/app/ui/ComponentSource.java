package app.ui;

/** Gives a component. */
public interface ComponentSource {

    Component get();
}
