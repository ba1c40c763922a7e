package app.ui;

/** Metadata read from a remote service. */
public final class Metadata {
}
