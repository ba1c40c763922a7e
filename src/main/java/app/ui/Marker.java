package app.ui;

/**
 * Declares no members, so implementing it adds no behavior.
 * It declares no methods; implementing it only tags a type.
 */
public interface Marker {
}
