package app.ui;

/** Creates a zone adapter. */
public interface ZoneAdapterSource {
    Object create();
}
