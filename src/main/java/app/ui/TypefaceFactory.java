/*
 * Builds a Typeface from a base family with a numeric weight, such as 400 for regular or 700 for
 * bold, and an italic flag; this overload of Typeface.create needs API 28.
 */
package app.ui;

import android.graphics.Typeface;

public abstract class TypefaceFactory {
    public static Typeface createTypeface(Typeface typeface, int weight, boolean italic) {
        return Typeface.create(typeface, weight, italic);
    }
}
