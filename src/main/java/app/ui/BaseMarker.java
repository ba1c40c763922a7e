package app.ui;

/** Base of the marker interfaces. */
public interface BaseMarker {
}
