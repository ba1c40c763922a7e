/*
 * Static pass-throughs to WebSettings and WebView for safe browsing, the attached clients and the
 * current WebView provider package, with no added logic. These framework methods need API 26. No
 * version check is made here, so callers must guard.
 */
package app.ui;

import android.content.pm.PackageInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class WebViewUtils {
    
    public static void setSafeBrowsing(WebSettings webSettings, boolean value) {
        webSettings.setSafeBrowsingEnabled(value);
        
    }
    
    public static boolean isSafeBrowsingEnabled(WebSettings webSettings){
        return webSettings.getSafeBrowsingEnabled();
    }
    
    
    public static WebViewClient getViewClient(WebView webView){
            return webView.getWebViewClient();
    }
    
    public static WebChromeClient getChromeClient(WebView webView){
        return webView.getWebChromeClient();
    }
    
    public static PackageInfo getCurrentPackage(){
        // May return null when no WebView provider is available.
        return WebView.getCurrentWebViewPackage();
    }
    
}
