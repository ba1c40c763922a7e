package app.ui;

/**
 * Empty contract — no methods.
 *
 */
public interface Reporter {}
