package app.ui;

/** Hears that an ad web view failed to load. */
public interface WebViewErrorListener {
    void onWebViewError(String description, int code, String url, boolean ignoreError);
}
