package app.ui;

/** Verifies message fields. */
public final class FieldVerifier {
    public static final FieldVerifier INSTANCE = new FieldVerifier();
}
