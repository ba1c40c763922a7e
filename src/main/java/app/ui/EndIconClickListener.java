package app.ui;

import android.view.View;
import android.widget.AutoCompleteTextView;

/** Opens or closes a dropdown field's list when its end icon is clicked. */
public final class EndIconClickListener implements View.OnClickListener {

    public final DropdownEndIconDelegate owner;

    public EndIconClickListener(DropdownEndIconDelegate owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        DropdownEndIconDelegate.toggleDropdown(owner, (AutoCompleteTextView) owner.textInputLayout.editText);
    }
}
