package app.ui;

/**
 * Checks a name given to the app's wiring.
 */
public final class Identifier {
    public static void validate(String name) {
        if (name == null) throw new NullPointerException();
    }
}
