package app.ui;

import java.util.Iterator;

/** Splits a text into parts. */
public interface TextSplitter {
    Iterator split(CharSequence text);
}
