/*
 * Holds a pattern built once at class load from three fixed prefixes joined by a vertical bar, so
 * it matches any one of them.
 */
package app.ui;

public abstract class ReservedPrefixes {

    public static final RegexPattern prefixes;

    static {
        String alternation = CollectionsUtil.joinToString(
                ListFactory.listOf(new String[]{"firebase_", "google_", "ga_"}),
                "|", null, null, null, 62
        );
        prefixes = new RegexPattern(alternation);
    }
}
