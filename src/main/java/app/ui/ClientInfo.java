package app.ui;

/** Details of the client that sends a log request. */
public abstract class ClientInfo {
}
