package app.ui;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

/** The ad SDK's measurement: its state, and the calls that open and run a session. */
public abstract class SdkState {
    public Object manager;

    public abstract boolean isSdkReady();

    public abstract void initSession();

    public abstract boolean isAvailable(Context context);

    public abstract AdSession createSession(int creativeType, int mediaFlags, WebView webView, String name, String vendorUrl, String extra);

    public abstract void attachView(AdSessionHandle session, View view);

    public abstract void runTask(ImpressionTask task);

    public abstract void start(AdSessionHandle session);
}
