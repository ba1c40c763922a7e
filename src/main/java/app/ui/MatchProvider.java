package app.ui;

import java.util.Iterator;

/** Iterates the matches of a splitter in a text. */
public interface MatchProvider {
    Iterator iterateMatches(TextSplitter splitter, CharSequence text);
}
