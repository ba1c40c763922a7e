package app.ui;

/**
 * A named analytics event with one parameter.
 */
public final class AnalyticsEvent {
    public static final Object Companion = new Object();

    public final String name;
    public final AnalyticsParam param;

    public AnalyticsEvent(String name, AnalyticsParam param) {
        this.name = name;
        this.param = param;
    }
}
