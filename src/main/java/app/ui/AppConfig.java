package app.ui;

/** The app's configuration. */
public class AppConfig {
    /** Holds the asset base URL in its target, set once when the app starts. */
    public static final WebViewWrapper webView = new WebViewWrapper(13);
}
