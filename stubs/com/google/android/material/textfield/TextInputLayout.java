package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.ui.StateShapeDrawable;

import com.google.android.material.internal.CollapsingTextHelper;

import java.util.Set;

/**
 * Stand-in for Material's TextInputLayout, with the members that the library fragments in app.ui
 * call.
 */
public abstract class TextInputLayout extends LinearLayout {
    public static final int BOX_BACKGROUND_NONE = 0;
    public static final int BOX_BACKGROUND_FILLED = 1;
    public static final int BOX_BACKGROUND_OUTLINE = 2;

    /** The edit text, once attached. */
    public EditText editText;
    /** The listeners told when an edit text is attached. */
    public Set editTextAttachedListeners;
    /** The listeners told when the end icon changes. */
    public Set endIconChangedListeners;
    /** The helper that draws the collapsing hint. */
    public CollapsingTextHelper collapsingTextHelper;

    public TextInputLayout(Context context) {
        super(context);
    }

    public abstract void setEndIconDrawable(int resId);

    public abstract void setEndIconDrawable(Drawable drawable);

    public abstract void setEndIconOnClickListener(View.OnClickListener listener);

    public abstract void setEndIconOnLongClickListener(View.OnLongClickListener listener);

    public abstract void setEndIconContentDescription(CharSequence description);

    public abstract int getBoxBackgroundMode();

    public abstract StateShapeDrawable getBoxBackground();

    public abstract int getBoxBackgroundColor();
}
