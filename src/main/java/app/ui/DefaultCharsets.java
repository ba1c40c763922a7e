/*
 * Exposes UTF-8, taken from StandardCharsets, as the shared charset constant.
 */
package app.ui;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The default charsets. */
public final class DefaultCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
