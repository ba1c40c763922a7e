package app.ui;

/** Takes a successful value. */
public interface ResultConsumer {
    void succeed(Object value);
}
