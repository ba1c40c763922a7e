package app.ui;

/** A value read from the preferences. */
public final class PrefValue {
    public final long value;

    private PrefValue(long value) {
        this.value = value;
    }

    public static PrefValue of(long value) {
        return new PrefValue(value);
    }
}
