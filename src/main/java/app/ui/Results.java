/*
 * A non-null exception makes isSuccess false; null gives a success.
 */
package app.ui;

/** Task results. */
public final class Results {
    public static Result failed(Exception exception) {
        return new Result(exception);
    }
}
