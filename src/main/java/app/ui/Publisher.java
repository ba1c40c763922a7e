package app.ui;

/** The publisher's side of an ad web view. */
public interface Publisher extends RemoteProxy {
}
