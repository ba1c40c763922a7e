package app.ui;

/**
 * A long value exposed through {@link Supplier}. Negative values are rejected
 * by {@link #requireNonNegative(long)}.
 */
public final class NonNegativeLong implements Supplier {

  public static final int ZERO_INDEX;

  static {
    ZERO_INDEX = 0;
    requireNonNegative(0L);
  }


  /**
   * Throws an IllegalArgumentException if the given value is negative.
   *
   * @param value the value to check
   */
  public static void requireNonNegative(long value) {
    // For a long, "<= -1" equals "< 0", so zero and every positive value pass.
    if (value <= -1L) {
      throw new IllegalArgumentException("["+value+"]");
    }
  }


  public final long value;

  public NonNegativeLong(long value) {
    this.value = value;
  }

  /**
   * Equal only to another NonNegativeLong holding the same value, matching hashCode.
   */
  @Override public final boolean equals(Object object) {
    return object instanceof NonNegativeLong &&
        value == ((NonNegativeLong) object).value;
  }

  /**
   * The value is returned boxed as a Long.
   */
  @Override public final Object get() { return value; }

  @Override public final int hashCode() { return Long.hashCode(value); }

  @Override public final String toString() {
    return String.valueOf(value);
  }

}
