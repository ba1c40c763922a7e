package app.ui;

import android.view.View;

/** A view's bounds staged corner by corner before layout. */
public final class BoundsHolder {
    public View view;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int topLeftCount;
    public int bottomRightCount;
}
