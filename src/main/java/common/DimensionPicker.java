package common;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import app.ui.Callback3;

/**
 * The grid button, shown only where the grid can change: it offers the grid sizes in a list; a
 * choice is stored and action runs. onOpened runs when the list shows, onClosed when it goes.
 */
public final class DimensionPicker implements View.OnClickListener {
    public static final int[] SIZES = {2, 3, 4};
    public final DimensionSettings settings;
    public final ContextAction action;
    public Callback3 onOpened;
    public Callback3 onClosed;

    public DimensionPicker(DimensionSettings settings, ImageView button, ContextAction action) {
        this.settings = settings;
        this.action = action;
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String[] names = new String[SIZES.length];
        for (int i = 0; i < SIZES.length; i++) names[i] = SIZES[i] + " x " + SIZES[i];
        new AlertDialog.Builder(view.getContext())
                .setItems(names, (dialog, which) -> {
                    settings.select(SIZES[which]);
                    onClosed.invoke();
                    action.invoke();
                })
                .setOnCancelListener(dialog -> onClosed.invoke())
                .show();
        onOpened.invoke();
    }
}
