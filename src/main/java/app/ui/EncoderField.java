package app.ui;

/** A named field that a {@link Codec} writes. */
public final class EncoderField {
    public final String name;

    private EncoderField(String name) {
        this.name = name;
    }

    public static EncoderField of(String name) {
        return new EncoderField(name);
    }
}
