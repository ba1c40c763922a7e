/*
 * Declares an annotation type with no elements and the default CLASS retention.
 */
package app.ui;

public @interface ReservedMarker {
}
