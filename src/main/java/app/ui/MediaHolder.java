package app.ui;

/** Holds the media of an ad. */
public final class MediaHolder {
}
