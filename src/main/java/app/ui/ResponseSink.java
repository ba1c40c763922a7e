package app.ui;

/** Where a response cache is flushed to. */
public interface ResponseSink {
}
