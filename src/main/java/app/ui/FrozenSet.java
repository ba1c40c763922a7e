/*
 * Answers membership queries against a private copy of a collection.
 */
package app.ui;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/** A set that does not change. */
public final class FrozenSet implements FrozenCollection {

    private final Set elements;

    public FrozenSet(Collection elements) {
        // Because this is a copy, later changes to the source collection do not show here.
        this.elements = new HashSet(elements);
    }

    @Override
    public boolean contains(Object element) {
        return elements.contains(element);
    }
}
