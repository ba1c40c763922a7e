package app.ui;

/** A service of a ServiceBundle. */
public interface AttributeBinder {
}
