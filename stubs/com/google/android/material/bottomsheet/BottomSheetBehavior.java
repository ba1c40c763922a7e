package com.google.android.material.bottomsheet;

import android.view.View;

import app.ui.SheetShapeDrawable;

import java.lang.ref.Reference;

/**
 * Stand-in for Material's BottomSheetBehavior, with the members that the library fragments in
 * app.ui read.
 */
public abstract class BottomSheetBehavior {
    /** The sheet's view. */
    public Reference viewRef;
    /** The sheet's shape. */
    public SheetShapeDrawable materialShapeDrawable;

    /** Settles the sheet's view into a state. */
    public abstract void startSettling(View child, int state, boolean animate);
}
