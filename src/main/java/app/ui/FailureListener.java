package app.ui;

/** Hears that an ad failed. */
public interface FailureListener {
    void onFailure(AdFailure failure);
}
