package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

/**
 * Builds a typeface from the first fetched font, or returns null when it cannot be read.
 */
public final class FontBuilder {
    public static final FontBuilder INSTANCE = new FontBuilder();

    public Typeface buildTypeface(Context context, FontResult[] fonts, int style) {
        try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(fonts[0].path, "r")) {
            return Typeface.create(new Typeface.Builder(fd.getFileDescriptor()).build(), style);
        } catch (Exception e) {
            return null;
        }
    }
}
