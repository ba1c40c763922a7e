package app.ui;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;

/**
 * Read-only base: every mutator throws UnsupportedOperationException. Subclasses supply size,
 * iteration and fillArray.
 */
public abstract class FixedCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes the elements into objArr from index 0; objArr always holds at least size() slots.
     */
    public abstract int fillArray(Object[] objArr);

    /**
     * A subclass returning an array here must also override getStartIndex and getEndIndex, which
     * otherwise throw.
     */
    public Object[] getBackingArray() {
        return null;
    }

    public int getEndIndex() {
        throw new UnsupportedOperationException();
    }

    public int getStartIndex() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        return SpliteratorSupport.forCollection(this);
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        Object[] objArr2;
        // Throws NullPointerException on a null argument before any work.
        objArr.getClass();
        int size = size();
        int length = objArr.length;
        if (length < size) {
            // Copy straight from the backing array when one is available.
            objArr2 = getBackingArray();
            if (objArr2 != null) {
                return Arrays.copyOfRange(objArr2, getStartIndex(), getEndIndex(), objArr.getClass());
            }
            if (length != 0) {
                // Shrinking to zero drops the caller's contents but keeps its component type. The
                // next copy then gives a fresh array of exactly size, e.g. String[2] becomes
                // String[0], then String[5].
                objArr = Arrays.copyOf(objArr, 0);
            }
            objArr = Arrays.copyOf(objArr, size);
        } else {
            objArr2 = objArr;
            if (length > size) {
                // As Collection.toArray requires, the slot just past the last element is nulled
                // when the array is larger.
                objArr2[size] = null;
            }
        }
        fillArray(objArr);
        return objArr;
    }
}
