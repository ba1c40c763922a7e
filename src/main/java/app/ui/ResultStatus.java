package app.ui;

/** A remote call's status. */
public interface ResultStatus {
    Object getPayload();
}
