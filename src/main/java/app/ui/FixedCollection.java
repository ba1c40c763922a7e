/*
 * Serves as the base for a read-only collection. Every mutator throws
 * UnsupportedOperationException. toArray fills its result through the subclass's fillArray, or
 * copies a range directly when the subclass exposes a backing array with start and end indices.
 * Spliterators come from SpliteratorSupport.
 */
package app.ui;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;

public abstract class FixedCollection extends AbstractCollection implements Serializable {
    /**
     * This shared zero-length array makes toArray() return an Object[] sized by the copy path.
     */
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
     * Writes the elements into array from index 0; array always holds at least size() slots.
     */
    public abstract int fillArray(Object[] array);

    /**
     * null means there is no backing array. A subclass that returns one must also override
     * getStartIndex and getEndIndex, which throw here.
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
    public final Object[] toArray(Object[] array) {
        Object[] result;
        // The getClass call throws NullPointerException on a null array before any work is done.
        array.getClass();
        int size = size();
        int length = array.length;
        if (length < size) {
            // Copy straight from the backing array when one is available.
            result = getBackingArray();
            if (result != null) {
                return Arrays.copyOfRange(result, getStartIndex(), getEndIndex(), array.getClass());
            }
            // Shrinking to length zero and then growing to size gives a new array of the caller's
            // runtime type holding only nulls. For example, length 2 and size 5 give five empty
            // slots.
            if (length != 0) {
                array = Arrays.copyOf(array, 0);
            }
            array = Arrays.copyOf(array, size);
        } else {
            result = array;
            // The slot just past the last element is nulled. For example, length 8 and size 5 set
            // result[5] to null.
            if (length > size) {
                result[size] = null;
            }
        }
        // fillArray writes from index 0, and the array has at least size() slots on every path
        // that reaches here.
        fillArray(array);
        return array;
    }
}
