package app.ui;

/** The payload of an event sent to an ad script. */
public final class EventPayload {
}
