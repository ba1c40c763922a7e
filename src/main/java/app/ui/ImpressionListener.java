package app.ui;

/** Hears an ad impression. */
public interface ImpressionListener {
    void onImpression();
}
