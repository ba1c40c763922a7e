package app.ui;

/** The tag of an encoded field. */
public final class ValueEncoder {

    public ValueEncoder(int tag) {
    }
}
