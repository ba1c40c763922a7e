package app.ui;

import java.util.Arrays;

/** Collects the elements of a {@link FrozenSet}. */
public final class SetBuilder {

    public Object[] contents;
    public int size;
    /** Stays null: elements are appended to contents. */
    public Object[] hashTable;

    public SetBuilder(int capacity) {
        contents = new Object[capacity];
    }

    public void add(Object element) {
        ensureCapacity(size + 1);
        contents[size++] = element;
    }

    public void ensureCapacity(int capacity) {
        if (contents.length < capacity) {
            contents = Arrays.copyOf(contents, Math.max(capacity, 2 * contents.length));
        }
    }

    public FrozenSet build() {
        return new FrozenSet(Arrays.asList(contents).subList(0, size));
    }
}
