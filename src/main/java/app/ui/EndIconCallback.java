package app.ui;

/** A callback of a dropdown's end icon. */
public final class EndIconCallback {

    public EndIconCallback(DropdownEndIconDelegate owner, int kind) {
    }
}
