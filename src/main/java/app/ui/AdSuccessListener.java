package app.ui;

/** Hears that an ad loaded. */
public interface AdSuccessListener {
    void onAdLoaded(Object result);
}
