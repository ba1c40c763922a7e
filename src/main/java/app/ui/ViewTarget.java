package app.ui;

import android.view.View;

/** A view whose visibility is set. */
public final class ViewTarget {
    public View view;
}
