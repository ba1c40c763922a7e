package app.ui;

/**
 * It declares no methods; implementing it only tags a type.
 */
public interface Marker {

}
