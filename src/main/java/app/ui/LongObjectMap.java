/*
 * count marks the used prefix of keys and values. get and put binary-search that prefix, so every
 * write must keep those keys ascending. Slots whose value is DELETED keep their key, and garbage
 * records that such slots may exist. size, valueAt and toString call gc first, while append and
 * put call it only when the arrays are full. append is the fast path for keys above every stored
 * key, put handles the rest, and both grow the arrays through compactArraySize once count reaches
 * capacity.
 */
package app.ui;

/**
 * Map from long keys to objects, kept in parallel arrays sorted by key.
 * Entries marked with DELETED are compacted lazily by gc().
 */
public final class LongObjectMap implements Cloneable {
    /**
     * DELETED is compared by identity, so only this exact object marks a free slot.
     */
    public static final Object DELETED;
    public int count;
    /**
     * gc and clear reset this to false.
     */
    public boolean garbage;
    public long[] keys;
    public Object[] values;
    
    public LongObjectMap() {
        this.garbage = false;
        // compactArraySize(80) returns 116, and 116 / 8 gives an initial capacity of 14 slots.
        this.keys = new long[compactArraySize(80) / 8];
        this.values = new Object[compactArraySize(80) / 8];
    }
    
    static {
        DELETED = new Object();
    }
    
    /**
     * Returns the smallest (2^i) - 12 that is at least n, for i from 4 to 31, or n itself past
     * that. For example, 80 skips 4, 20 and 52 and returns 116.
     */
    private int compactArraySize(final int n) {
        for (int i = 4; i < 32; ++i) {
            final int size = (1 << i) - 12;
            if (n <= size) {
                return size;
            }
        }
        return n;
    }
    
    /**
     * Compacts in place and keeps order, so the keys stay sorted. Example: values [a, DELETED, b]
     * with count 3 become [a, b] with count 2. Vacated value slots are nulled to drop references,
     * while stale keys beyond count are simply ignored.
     */
    public final void gc() {
        final int count = this.count;
        final long[] keys = this.keys;
        final Object[] values = this.values;
        int i;
        int live = i = 0;
        while (i < count) {
            final Object o = values[i];
            if (o != LongObjectMap.DELETED) {
                if (i != live) {
                    keys[live] = keys[i];
                    values[live] = o;
                    values[i] = null;
                }
                ++live;
            }
            ++i;
        }
        this.garbage = false;
        this.count = live;
    }
    
    @Override
    public final LongObjectMap clone() {
        try {
            final LongObjectMap longObjectMap = (LongObjectMap)super.clone();
            // Both arrays are copied so later writes to either map do not show in the other; the
            // stored values themselves are shared.
            longObjectMap.keys = this.keys.clone();
            longObjectMap.values = this.values.clone();
            return longObjectMap;
        }
        catch (final CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }
    
    /**
     * Keys within count must stay sorted ascending for the search. Returns defaultValue for absent
     * or DELETED keys.
     */
    public final Object get(final long key, final Long defaultValue) {
        // A negative result means the key is absent. A DELETED slot still holds its key, so it is
        // found, but the default is returned.
        final int index = BooleanUtils.binarySearch(this.keys, this.count, key);
        if (index < 0) {
            return defaultValue;
        }
        final Object o = this.values[index];
        if (o == LongObjectMap.DELETED) {
            return defaultValue;
        }
        return o;
    }
    
    /**
     * The value is stored after the key here, while put takes the value first.
     */
    public final void append(final long key, final Long value) {
        // The fast path applies only when key is above the last key. Any other key goes through put
        // to keep the order.
        if (this.count != 0 && key <= this.keys[this.count - 1]) {
            this.put(value, key);
            return;
        }
        // When the arrays are full, compacting first may free room and avoid growing.
        if (this.garbage && this.count >= this.keys.length) {
            this.gc();
        }
        final int count = this.count;
        if (count >= this.keys.length) {
            // Growth example: at count 14, compactArraySize(120) returns 244, giving a new
            // capacity of 30.
            final int compactArraySize = this.compactArraySize((count + 1) * 8);
            final long[] keys = new long[compactArraySize / 8];
            final Object[] values = new Object[compactArraySize / 8];
            System.arraycopy(this.keys, 0, keys, 0, this.keys.length);
            System.arraycopy(this.values, 0, values, 0, this.values.length);
            this.keys = keys;
            this.values = values;
        }
        this.keys[count] = key;
        this.values[count] = value;
        this.count = count + 1;
    }
    
    /**
     * Compacting first makes n index live entries only, so DELETED is never returned.
     */
    public final Object valueAt(final int n) {
        if (this.garbage) {
            this.gc();
        }
        return this.values[n];
    }
    
    public final int size() {
        if (this.garbage) {
            this.gc();
        }
        return this.count;
    }
    
    @Override
    public final String toString() {
        // size() compacts before count is read, so only live entries are printed.
        if (this.size() <= 0) {
            return "{}";
        }
        // The capacity assumes about 28 characters per entry; StringBuilder grows beyond that if
        // needed.
        final StringBuilder sb = new StringBuilder(this.count * 28);
        sb.append('{');
        for (int i = 0; i < this.count; ++i) {
            if (i > 0) {
                sb.append(", ");
            }
            if (this.garbage) {
                this.gc();
            }
            sb.append(this.keys[i]);
            sb.append('=');
            final Object value = this.valueAt(i);
            // A map stored inside itself prints as "(this Map)" instead of recursing without end.
            if (value != this) {
                sb.append(value);
            }
            else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
    
    /**
     * Values are nulled to release references; keys and array capacity are left as they are.
     */
    public final void clear() {
        for (int count = this.count, i = 0; i < count; ++i) {
            this.values[i] = null;
        }
        this.count = 0;
        this.garbage = false;
    }
    
    public final void put(final Object value, final long key) {
        final int found = BooleanUtils.binarySearch(this.keys, this.count, key);
        // An existing key is overwritten in place, which also brings back a DELETED slot.
        if (found >= 0) {
            this.values[found] = value;
            return;
        }
        // The insertion point is the complement of the search result. Reusing a DELETED slot there
        // keeps order, because the key lies between its neighbours.
        int index = ~found;
        if (index < this.count && this.values[index] == LongObjectMap.DELETED) {
            this.keys[index] = key;
            this.values[index] = value;
            return;
        }
        // gc moves entries, so the insertion point must be searched again afterwards.
        if (this.garbage && this.count >= this.keys.length) {
            this.gc();
            index = ~BooleanUtils.binarySearch(this.keys, this.count, key);
        }
        if (this.count >= this.keys.length) {
            final int compactArraySize = this.compactArraySize((this.count + 1) * 8);
            final long[] keys = new long[compactArraySize / 8];
            final Object[] values = new Object[compactArraySize / 8];
            System.arraycopy(this.keys, 0, keys, 0, this.keys.length);
            System.arraycopy(this.values, 0, values, 0, this.values.length);
            this.keys = keys;
            this.values = values;
        }
        // The tail is shifted right by one. Example: keys [2, 8] with key 5 give index 1 and a
        // tail of 1, so [2, 8, 8] becomes [2, 5, 8].
        final int tailLength = this.count - index;
        if (tailLength != 0) {
            System.arraycopy(this.keys, index, this.keys, index + 1, tailLength);
            System.arraycopy(this.values, index, this.values, index + 1, this.count - index);
        }
        this.keys[index] = key;
        this.values[index] = value;
        ++this.count;
    }
}
