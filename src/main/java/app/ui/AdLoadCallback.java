package app.ui;

/** Hears how an ad load ended. */
public interface AdLoadCallback {
    void onSuccess(AdLoadResult result);

    void onFailure(Exception error);

    void setException(Exception failure);
}
