package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Button;

/** Stand-in for Material's MaterialButton, with the member that app.ui.ButtonBackground calls. */
public abstract class MaterialButton extends Button {

    public MaterialButton(Context context) {
        super(context);
    }

    public abstract void setInternalBackground(Drawable background);
}
