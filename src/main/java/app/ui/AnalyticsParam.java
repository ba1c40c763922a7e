package app.ui;

/**
 * A pair of values: an analytics parameter's name and value, or two view ids.
 */
public final class AnalyticsParam {
    public final Object first;
    public final Object second;

    public AnalyticsParam(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
