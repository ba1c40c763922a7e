package app.ui;

/** Wraps the ads SDK's implementation of an ad view. */
public final class AdAdapter {

    public AdImpl impl;
}
