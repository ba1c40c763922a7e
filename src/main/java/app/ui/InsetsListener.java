package app.ui;

import android.view.View;

/** Hears the window insets applied to a view. */
public interface InsetsListener {
    InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets);
}
