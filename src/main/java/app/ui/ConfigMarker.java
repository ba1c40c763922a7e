/*
 * Declares a marker interface that extends BaseMarker and adds no members of its own.
 */
package app.ui;

public interface ConfigMarker extends BaseMarker {}
