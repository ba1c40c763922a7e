/*
 * Read-only iterator over an IndexedCollection that returns elements by index from 0 up to the
 * size read at construction.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator implements Iterator {
    public int cursor;
    public final int size;
    public final IndexedCollection list;

    public IndexedIterator(IndexedCollection collection) {
        this.list = collection;
        this.cursor = 0;
        // The size is read once, so later changes to the collection's size do not move where
        // iteration stops.
        this.size = this.list.size();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final Object next() {
        if (this.cursor >= this.size) {
            throw new NoSuchElementException();
        } else {
            int index = this.cursor;
            this.cursor = index + 1;
            return this.list.get(index);
        }
    }

    @Override
    public final void remove() {
        // Removal is not supported, so callers must change the collection directly.
        throw new UnsupportedOperationException();
    }
}
