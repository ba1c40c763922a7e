package app.ui;

/**
 * String helpers.
 */
public final class ModeUtil {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The asset path prefix + number + suffix, e.g. a numbered sound file. */
    public static String soundPath(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** The index of a message's generated call, 0 to 6 (see ProtoBase.dynamicMethod). */
    public static int getMethodToInvoke(int method) {
        return method;
    }
}
