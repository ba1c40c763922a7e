package app.ui;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset of language codes. */
public final class LanguageCharsets {
    public static final Charset DEFAULT = StandardCharsets.US_ASCII;
}
