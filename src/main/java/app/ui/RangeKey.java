/*
 * Value key made of owner, slot, offset and length; equals and hashCode use the same four fields,
 * so equal keys hash alike and work in hash-based collections.
 */
package app.ui;

public final class RangeKey {
    public final TypeCode owner;
    public final int slot;
    public final long offset;
    public final long length;

    public RangeKey(TypeCode owner, int slot, long offset, long length) {
        this.owner = owner;
        this.slot = slot;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RangeKey)) return false;
        RangeKey other = (RangeKey) obj;

        // owner and slot go through helper comparisons, while offset and length are compared
        // directly as longs.
        if (!Equality.objectsEqual(this.owner, other.owner)) return false;
        if (!PieceIndexer.sameValue(this.slot, other.slot)) return false;
        if (this.offset == other.offset) {
            if (this.length == other.length) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // owner must be non-null for hashing, since its hashCode is called directly.
        int result = this.owner.hashCode();
        result = result * 31 + this.slot;
        // Folds the high and low 32 bits of the long together, the same result as Long.hashCode.
        result = result * 31 + ((int) (this.offset ^ (this.offset >>> 32)));
        result = result * 31 + ((int) (this.length ^ (this.length >>> 32)));
        return result;
    }

    @Override
    public final String toString() {
        // Gives the default identity-based string, not the field values.
        return super.toString();
    }
}
