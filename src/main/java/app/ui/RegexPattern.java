package app.ui;

import java.util.regex.Pattern;

/** A compiled regular expression; its text is its string form. */
public final class RegexPattern {

    private final Pattern pattern;

    public RegexPattern(String regex) {
        pattern = Pattern.compile(regex);
    }

    public boolean matches(String input) {
        return pattern.matcher(input).matches();
    }

    @Override
    public String toString() {
        return pattern.toString();
    }
}
