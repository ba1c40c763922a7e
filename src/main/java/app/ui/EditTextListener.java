package app.ui;

import com.google.android.material.textfield.TextInputLayout;

/** Listens to the edit text of a dropdown field. */
public final class EditTextListener {

    public EditTextListener(DropdownEndIconDelegate owner, TextInputLayout layout) {
    }
}
