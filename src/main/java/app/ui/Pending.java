package app.ui;

/** A request waiting to be made. */
public interface Pending {
    void makeRequest();
}
