package app.ui;

/** Creates a zone notifier. */
public interface ZoneNotifierSource {
    Object create();
}
