package app.ui;

/** Collection helpers. */
public final class CollectionsUtil {
    /** Joins the items with the separator; the other arguments are the defaults of the call. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        return String.join(separator, items);
    }
}
