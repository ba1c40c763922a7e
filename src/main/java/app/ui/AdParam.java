package app.ui;

/** Wraps an object passed to the ads SDK. */
public final class AdParam {

    public AdParam(Object value) {
    }
}
