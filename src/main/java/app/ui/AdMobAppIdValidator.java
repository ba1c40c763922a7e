/*
 * Checks application identifiers against a fixed format and throws IllegalArgumentException,
 * naming both the pattern and the input, when one does not match.
 */
package app.ui;

public abstract class AdMobAppIdValidator implements ValueSource {

    /**
     * Requires the fixed prefix, exactly 16 digits, a tilde, then exactly 10 digits, with nothing
     * before or after.
     */
    public static final RegexPattern APP_ID_PATTERN = new RegexPattern("^ca-app-pub-[0-9]{16}~[0-9]{10}$");

    public static void validate(String appId) {
        if (!APP_ID_PATTERN.matches(appId)) {
            throw new IllegalArgumentException(
                    "\n\n\n" + APP_ID_PATTERN + " does not match with [" + appId + "]\n\n\n".toString()
            );
        }
    }
}
