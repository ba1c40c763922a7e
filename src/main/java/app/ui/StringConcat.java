package app.ui;

/**
 * Builds a name from a prefix and a number.
 */
public final class StringConcat {
    public static String of(String prefix, int number) {
        return prefix + number;
    }
}
