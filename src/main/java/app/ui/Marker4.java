/*
 * Member-less interface used only as a type tag.
 */
package app.ui;

public interface Marker4 {
}
