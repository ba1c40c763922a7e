/*
 * Throwable that carries an int code and records no stack trace. fillInStackTrace uses the code to
 * pick one of four synchronized helpers, and each helper returns the instance itself.
 */
package app.ui;

public final class CodedThrowable extends Throwable {
    public final int code;

    public CodedThrowable(String message, int code) {
        super(message);
        this.code = code;
    }

    // No stack trace is captured; the code only selects which helper frame runs.
    @Override
    public final Throwable fillInStackTrace() {
        // Codes 0, 1 and 2 each map to their own helper. Any other value, negatives included,
        // falls to the default.
        switch (this.code) {
            case 0:
                return selfNoTrace();
            case 1:
                return selfShortTrace();
            case 2:
                return selfMediumTrace();
            default:
                return selfFullTrace();
        }
    }

    private synchronized Throwable selfFullTrace() {
        return this;
    }

    private synchronized Throwable selfNoTrace() {
        return this;
    }

    private synchronized Throwable selfMediumTrace() {
        return this;
    }

    private synchronized Throwable selfShortTrace() {
        return this;
    }
}
