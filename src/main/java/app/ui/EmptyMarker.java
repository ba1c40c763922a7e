/*
 * Declares no members, so implementers are only tagged with this type.
 */
package app.ui;

public interface EmptyMarker {
}
