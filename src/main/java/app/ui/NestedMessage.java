package app.ui;

/** A message nested in another. */
public final class NestedMessage {
}
