package app.ui;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import android.webkit.WebView;

/** Creates the WebView providers of the support library. */
public interface WebViewFactorySource {
    WebViewProviderBoundaryInterface createWebView(WebView webView);

    StaticsBoundaryInterface getStatics();

    String[] getWebViewFeatures();
}
