package app.ui;

/**
 * A pattern that matches any text.
 */
public final class PatternHolder {
    public static final RegexPattern PATTERN = new RegexPattern(".*");
}
