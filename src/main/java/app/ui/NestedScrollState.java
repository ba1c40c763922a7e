package app.ui;

/** The prefetch positions gathered during a nested scroll, and its type. */
public final class NestedScrollState {
    public int[] offsets;
    public int scrollType;
}
