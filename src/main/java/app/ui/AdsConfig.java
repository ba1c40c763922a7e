package app.ui;

/** The configuration an ads controller holds. */
public interface AdsConfig extends MediaViewBinder {
}
