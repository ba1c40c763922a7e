package app.ui;

/** The web view of an ad. */
public interface AdWebView extends AdWebHost {
}
