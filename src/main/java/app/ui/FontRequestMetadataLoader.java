package app.ui;

import android.content.Context;

/**
 * A pending emoji-font load: its lock, the callback that gets the outcome and the context.
 */
public abstract class FontRequestMetadataLoader {
    public final Object lock = new Object();
    public AppHolder callback;
    public Context appContext;

    public abstract FontResult fetchFonts();

    public abstract void release();
}
