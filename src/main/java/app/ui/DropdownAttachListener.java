package app.ui;

/** Told when a dropdown field's list is attached. */
public final class DropdownAttachListener {

    public DropdownAttachListener(DropdownEndIconDelegate owner, int kind) {
    }
}
