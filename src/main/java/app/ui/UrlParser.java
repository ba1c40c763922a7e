package app.ui;

/** Parses a URL. */
public final class UrlParser {
    public UrlParser(String url) {
    }
}
