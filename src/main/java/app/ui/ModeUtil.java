package app.ui;

/**
 * String helpers.
 */
public final class ModeUtil {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
