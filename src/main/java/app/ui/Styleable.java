package app.ui;

/**
 * Theme attributes read when a card is built: index 0 is the card's touch feedback.
 */
public final class Styleable {
    public static final int[] ATTRS = {android.R.attr.selectableItemBackground};
}
