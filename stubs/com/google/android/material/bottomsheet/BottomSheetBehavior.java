package com.google.android.material.bottomsheet;

import android.view.View;

import app.ui.SheetShapeDrawable;

import java.lang.ref.Reference;

/**
 * Stand-in for Material's BottomSheetBehavior, with the renamed members that the library fragments
 * in app.ui read; the real library has other names.
 */
public abstract class BottomSheetBehavior {
    /** The sheet's view. */
    public Reference 코;
    /** The sheet's shape. */
    public SheetShapeDrawable 旨;

    /** Settles the sheet's view into a state. */
    public abstract void 歩(View child, int state, boolean animate);
}
