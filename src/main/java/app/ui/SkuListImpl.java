/*
 * A list that is always empty, shared through INSTANCE: its size is zero, so every index passed to
 * get is out of range.
 */
package app.ui;

/**
 * The empty SkuList.
 */
public final class SkuListImpl extends SkuList {
    public static final SkuListImpl INSTANCE = new SkuListImpl();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
