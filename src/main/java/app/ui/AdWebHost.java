package app.ui;

import android.webkit.WebView;

import java.util.List;
import java.util.Map;

/** A web view that shows an ad and talks to its script. */
public interface AdWebHost {
    void callJs(String function, Map params);

    void send(String event, EventPayload payload);

    WebView getWebView();

    List getFriendlyViews();

    void setSession(AdSession session);
}
