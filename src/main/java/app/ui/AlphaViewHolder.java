package app.ui;

import android.view.View;

/** Holds a view whose alpha is animated. */
public final class AlphaViewHolder {

    public View view;
}
