package app.ui;

/** Loads the ads of one ad unit. */
public interface AdUnitLoader {
}
