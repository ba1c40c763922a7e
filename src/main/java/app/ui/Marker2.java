/*
 * Empty interface; implementing it adds no methods or state.
 */
package app.ui;

public interface Marker2 {
}
