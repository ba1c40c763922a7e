package app.ui;

/** Told when the end icon of a dropdown field changes. */
public final class AccessibilityChangeListener {

    public AccessibilityChangeListener(DropdownEndIconDelegate owner, int kind) {
    }
}
