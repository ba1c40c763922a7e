package com.google.android.material.internal;

/** Stand-in for Material's CollapsingTextHelper, which draws a text field's collapsing hint. */
public abstract class CollapsingTextHelper {

    public abstract void setFraction(float fraction);
}
