/*
 * Holds UTF-8 as the default charset for encoding and decoding text.
 */
package app.ui;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Character encodings. */
public final class Encodings {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;
}
