package app.ui;

/** A value read from the preferences. */
public final class PrefValue {

    public static PrefValue of(long value) {
        return new PrefValue();
    }
}
