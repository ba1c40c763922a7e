package app.ui;

/** The result of a task: failed when it holds an exception. */
public class Result {
    public final Exception exception;
    public boolean cancelled;

    public Result(Exception exception) {
        this.exception = exception;
    }

    public boolean isSuccess() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }
}
