package app.ui;

/**
 * The object a {@link CursorFilter} queries and updates.
 */
public interface FilterListener {

}
