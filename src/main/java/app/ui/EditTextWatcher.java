package app.ui;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

/** Gives the edit text of a dropdown field its background once it is attached. */
public final class EditTextWatcher {

    public final DropdownEndIconDelegate owner;

    public EditTextWatcher(DropdownEndIconDelegate owner, int kind) {
        this.owner = owner;
    }

    public void onEditTextAttached(TextInputLayout layout) {
        owner.updateEditTextBackground((AutoCompleteTextView) layout.editText);
    }
}
