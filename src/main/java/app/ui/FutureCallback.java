package app.ui;

/** Hears the outcome of a future. */
public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable cause);
}
