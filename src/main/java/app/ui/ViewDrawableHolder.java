package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Holds a view and the two layers of its drawable. */
public final class ViewDrawableHolder {

    public View hostView;
    public Drawable firstLayer;
    public Drawable secondLayer;
}
