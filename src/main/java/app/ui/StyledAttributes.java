/*
 * Wraps a TypedArray that obtain reads for a view's attributes from the context's theme; callers
 * read colours by attribute index and then call recycle once.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/** The styled attributes of a view. */
public final class StyledAttributes {

    public final TypedArray array;

    public StyledAttributes(TypedArray array) {
        this.array = array;
    }

    public static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr,
            int defStyleRes) {
        return new StyledAttributes(context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    public ColorStateList getColorStateList(int index) {
        return array.getColorStateList(index);
    }

    /**
     * The array must not be read after this call, because recycling hands it back to the platform
     * for reuse.
     */
    public void recycle() {
        array.recycle();
    }
}
