package app.ui;

/** A named field that a {@link Codec} writes. */
public final class EncoderField {

    public static EncoderField of(String name) {
        return new EncoderField();
    }
}
