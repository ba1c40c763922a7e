/*
 * Adapts web view load events to an AdLoadCallback. A loaded result is cast to AdLoadResult and
 * reported as success, while an error becomes a failure carrying code, description and URL.
 */
package app.ui;

public final class WebViewLoadCallback implements WebViewErrorListener, AdSuccessListener {
    public final AdLoadCallback callback;

    public WebViewLoadCallback(AdLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onWebViewError(String description, int code, String url, boolean ignoreError) {
        // An error flagged to be ignored counts as success with a null result.
        if (ignoreError) {
            this.callback.onSuccess(null);
            return;
        }
        this.callback.onFailure(new Exception("Ad Web View failed to load. Error code: " + code + ", Description: " + description + ", Failing URL: " + url));
    }

    @Override
    public void onAdLoaded(Object result) {
        this.callback.onSuccess((AdLoadResult) result);
    }
}
