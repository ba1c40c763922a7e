package app.ui;

/** Receives a remote call's status. */
public interface StatusReceiver {
    void notifyResult(ResultStatus status);
}
