package app.ui;

/**
 * Map from long keys to objects, kept in parallel arrays sorted by key.
 * Entries marked with DELETED are compacted lazily by gc().
 */
public final class LongObjectMap implements Cloneable {
    /**
     * Sentinel for removed slots, compared by identity, so no stored value can be mistaken for it.
     */
    public static final Object DELETED;
    public int count;
    public boolean garbage;
    public long[] keys;
    public Object[] values;
    
    public LongObjectMap() {
        this.garbage = false;
        // compactArraySize(80) is 116, so both arrays start with 14 slots.
        this.keys = new long[compactArraySize(80) / 8];
        this.values = new Object[compactArraySize(80) / 8];
    }
    
    static {
        DELETED = new Object();
    }
    
    /**
     * Returns the smallest value of the form 2^i - 12 (i from 4 to 31) that is at least n.
     * Example: 80 gives 116. A larger n is returned unchanged.
     */
    private int compactArraySize(final int n) {
        for (int i = 4; i < 32; ++i) {
            final int n2 = (1 << i) - 12;
            if (n <= n2) {
                return n2;
            }
        }
        return n;
    }
    
    /**
     * Slides live entries left over DELETED slots, keeping keys sorted. Vacated values are nulled
     * so they can be collected.
     */
    public final void gc() {
        final int count = this.count;
        final long[] keys = this.keys;
        final Object[] values = this.values;
        int i;
        int n = i = 0;
        while (i < count) {
            final Object o = values[i];
            if (o != LongObjectMap.DELETED) {
                if (i != n) {
                    keys[n] = keys[i];
                    values[n] = o;
                    values[i] = null;
                }
                ++n;
            }
            ++i;
        }
        this.garbage = false;
        this.count = n;
    }
    
    @Override
    public final LongObjectMap clone() {
        try {
            // The arrays are copied so writes to the clone do not reach this map; the stored
            // values themselves are shared.
            final LongObjectMap longObjectMap = (LongObjectMap)super.clone();
            longObjectMap.keys = (long[])this.keys.clone();
            longObjectMap.values = (Object[])this.values.clone();
            return longObjectMap;
        }
        catch (final CloneNotSupportedException ex) {
            throw new AssertionError((Object)ex);
        }
    }
    
    /**
     * Keys within count must stay sorted ascending for the search. Returns n2 for absent or
     * DELETED keys.
     */
    public final Object get(final long n, final Long n2) {
        final int binarySearch = BooleanUtils.binarySearch(this.keys, this.count, n);
        if (binarySearch < 0) {
            return n2;
        }
        final Object o = this.values[binarySearch];
        if (o == LongObjectMap.DELETED) {
            return n2;
        }
        return o;
    }
    
    public final void append(final long n, final Long n2) {
        // The fast path applies only when n is above the last key. Any other key goes through put
        // to keep the order.
        if (this.count != 0 && n <= this.keys[this.count - 1]) {
            this.put((Object)n2, n);
            return;
        }
        if (this.garbage && this.count >= this.keys.length) {
            this.gc();
        }
        final int count = this.count;
        if (count >= this.keys.length) {
            // Example: count 14 asks for 120, which rounds to 244, giving 30 slots.
            final int compactArraySize = this.compactArraySize((count + 1) * 8);
            final long[] keys = new long[compactArraySize / 8];
            final Object[] values = new Object[compactArraySize / 8];
            System.arraycopy(this.keys, 0, keys, 0, this.keys.length);
            System.arraycopy(this.values, 0, values, 0, this.values.length);
            this.keys = keys;
            this.values = values;
        }
        this.keys[count] = n;
        this.values[count] = n2;
        this.count = count + 1;
    }
    
    /**
     * Compacts first so index n counts live entries only.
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
        if (this.size() <= 0) {
            return "{}";
        }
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
            // A map holding itself prints a marker instead of recursing forever.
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
     * Values are nulled so they can be collected; keys are left as they are, since count bounds
     * every read.
     */
    public final void clear() {
        for (int count = this.count, i = 0; i < count; ++i) {
            this.values[i] = null;
        }
        this.count = 0;
        this.garbage = false;
    }
    
    public final void put(final Object o, final long n) {
        final int binarySearch = BooleanUtils.binarySearch(this.keys, this.count, n);
        if (binarySearch >= 0) {
            this.values[binarySearch] = o;
            return;
        }
        int index = ~binarySearch;
        // A DELETED slot at the insertion point already sits in key order, so it is reused without
        // shifting.
        if (index < this.count && this.values[index] == LongObjectMap.DELETED) {
            this.keys[index] = n;
            this.values[index] = o;
            return;
        }
        if (this.garbage && this.count >= this.keys.length) {
            this.gc();
            // gc moves entries, so the insertion index is searched again.
            index = ~BooleanUtils.binarySearch(this.keys, this.count, n);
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
        // Shifts the tail right by one to open the slot at index.
        final int n4 = this.count - index;
        if (n4 != 0) {
            System.arraycopy(this.keys, index, this.keys, index + 1, n4);
            System.arraycopy(this.values, index, this.values, index + 1, this.count - index);
        }
        this.keys[index] = n;
        this.values[index] = o;
        ++this.count;
    }
}
