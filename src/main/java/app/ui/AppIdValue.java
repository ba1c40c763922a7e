/*
 * Keeps the part of an application id after the tilde, requires it to be all digits, and returns
 * it from both get and toString.
 */
package app.ui;

public final class AppIdValue implements ValueSource {

    public static final RegexPattern idPattern = new RegexPattern("^[0-9]+$");

    public final String value;

    public AppIdValue(String appId) {
        // loads the app id pattern
        RegexPattern appIdPattern = AdMobAppIdValidator.APP_ID_PATTERN;
        this.value = StringOps.substringAfter(appId, "~");
        // Throws IllegalArgumentException, naming the pattern and the extracted text, unless that
        // text is one or more digits only, so an empty value fails.
        if (!idPattern.matches(value)) {
            throw new IllegalArgumentException(("\n\n\n" + idPattern + " does not match with [" + value + "]\n\n\n").toString());
        }
    }

    @Override
    public final Object get() {
        return value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
