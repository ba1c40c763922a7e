/*
 * Wraps a collection in a sized spliterator over its iterator, adding no other characteristics.
 */
package app.ui;

import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

/** Spliterators for collections that only iterate. */
public final class SpliteratorSupport {

    public static Spliterator forCollection(Collection collection) {
        return Spliterators.spliterator(collection, 0);
    }
}
