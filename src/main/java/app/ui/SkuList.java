package app.ui;

import java.util.AbstractList;

/**
 * The products of a purchase flow given as a list (the other form is a list of SkuDetails).
 */
public abstract class SkuList extends AbstractList implements SkuSource {
    public static final SkuSource EMPTY = SkuListImpl.INSTANCE;
}
