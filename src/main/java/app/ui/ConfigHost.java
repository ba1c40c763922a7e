package app.ui;

/** Holds an ad configuration. */
public interface ConfigHost {
    AdConfig getConfig();
}
