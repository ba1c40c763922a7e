package app.ui;

/** An overlay event: its key name and code. */
public final class OverlayEvent {
    public String keyName;
    public int code;
}
