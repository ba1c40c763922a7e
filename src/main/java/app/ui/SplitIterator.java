package app.ui;

import java.util.Iterator;

/** Iterates the parts a splitter makes of a text. */
public final class SplitIterator implements Iterator {
    private final Iterator parts;

    public SplitIterator(MatchProvider strategy, TextSplitter splitter, CharSequence text) {
        parts = splitter.split(text);
    }

    @Override
    public boolean hasNext() {
        return parts.hasNext();
    }

    @Override
    public Object next() {
        return parts.next();
    }
}
