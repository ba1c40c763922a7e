package app.ui;

/** Maps errors to ad failures. */
public final class ErrorMapper {
    public static AdFailure fromThrowable(Throwable error, Object requestInfo) {
        return new AdFailure();
    }
}
