package app.ui;

/** A service of a ComponentBundle and a ServiceBundle. */
public interface BackgroundBus {
}
