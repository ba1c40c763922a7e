/*
 * copyRange copies from[start..end) into to at offset under System.arraycopy's bounds rules; end
 * equal to start copies nothing.
 */
package app.ui;

public abstract class ArrayUtils2 extends AppConfig {

    public static final <T> void copyRange(int offset,
                                           int start,
                                           int end,
                                           T[] from,
                                           T[] to) {
        System.arraycopy(from,
                start,
                to,
                offset,
                end - start);
    }
}
