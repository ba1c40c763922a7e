package app.ui;

/** A banner ad loaded later: its loader's provider and its listener. */
public final class DelayedBanner {
    public DelayedBanner loader;
    public Provider provider;
    public Object listener;
}
