package app.ui;

/** The marker states of a {@link Continuation}. */
public final class ContinuationSymbols {
    public static final Symbol CLAIMED = new Symbol();
}
