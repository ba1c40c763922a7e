package app.ui;

/**
 * Holds one bitmap: a puzzle picture or a tile cut from it.
 */
public final class BitmapHolder {
    public final Object bitmap;

    public BitmapHolder(Object bitmap) {
        this.bitmap = bitmap;
    }
}
