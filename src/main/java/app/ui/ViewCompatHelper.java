package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

/** View helpers. */
public final class ViewCompatHelper {

    /** Per-view data, held weakly. */
    public static final WeakHashMap viewMap = new WeakHashMap();

    /** Keeps the attributes a view was styled with, for the layout inspector. */
    public static void saveAttributeData(View view, Context context, int[] attrs, AttributeSet set,
            TypedArray array, int defStyleAttr) {
        view.saveAttributeDataForStyleable(context, attrs, set, array, defStyleAttr, 0);
    }

    public static void setBackgroundTintList(View view, ColorStateList tint) {
        view.setBackgroundTintList(tint);
    }
}
