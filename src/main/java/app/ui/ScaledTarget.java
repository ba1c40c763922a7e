package app.ui;

import android.view.View;

/** A view that is scaled. */
public class ScaledTarget {
    public View view;
}
